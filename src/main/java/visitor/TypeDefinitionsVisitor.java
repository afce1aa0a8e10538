package visitor;

import java.util.ArrayList;

import syntaxtree.InterfaceDeclaration;
import syntaxtree.NodeToken;
import syntaxtree.UnmodifiedClassDeclaration;

/**
 * Collects, in source order, the name tokens of the declared classes and interfaces.
 */
public class TypeDefinitionsVisitor extends DepthFirstVisitor {

	public static ArrayList<NodeToken> typeNames = new ArrayList<NodeToken>();

	public void visit(UnmodifiedClassDeclaration n) {
		// The children are not visited, so a declaration nested in this one is never collected.
		typeNames.add(n.f1);
	}

	public void visit(InterfaceDeclaration n) {
		typeNames.add(n.f1);
	}
}
