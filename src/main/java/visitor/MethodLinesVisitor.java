package visitor;

import java.util.ArrayList;

import syntaxtree.AbstractMethodDeclaration;
import syntaxtree.InterfaceMemberDeclaration;
import syntaxtree.MethodDeclaration;
import syntaxtree.NodeToken;

/**
 * Collects, in source order, the first token of each method declaration: methods in classes,
 * abstract methods and interface methods. Their lines are the ones that get "public " in the
 * augmented file, so a line that already holds a collected token is not taken again.
 */
public class MethodLinesVisitor extends DepthFirstVisitor {

	/**
	 * This list is static and is never cleared here, so in one JVM it keeps growing across every
	 * file visited.
	 */
	public static ArrayList<NodeToken> methodLineTokens = new ArrayList<NodeToken>();

	private boolean methodStart = false;

	public void visit(MethodDeclaration n) {
		methodStart = true;
		super.visit(n);
	}

	public void visit(AbstractMethodDeclaration n) {
		methodStart = true;
		super.visit(n);
	}

	public void visit(InterfaceMemberDeclaration n) {
		methodStart = true;
		super.visit(n);
	}

	public void visit(NodeToken n) {
		// Only the token right after a declaration starts is taken, and it is skipped if the last
		// collected token is on its line, so no line gets "public " twice.
		if (methodStart && (methodLineTokens.isEmpty()
				|| methodLineTokens.get(methodLineTokens.size() - 1).beginLine != n.beginLine))
			methodLineTokens.add(n);
		// Any token clears the flag, so later tokens of the declaration are never taken.
		methodStart = false;
	}
}
