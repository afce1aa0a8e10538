import syntaxtree.NodeToken;

/**
 * Turns the parser's tokens into syntax tree leaves. JTB writes this class into the parser it
 * generates, which the build skips in favour of FunJavaParser.java here, so it stands on its own.
 */
class JTBToolkit {
	static NodeToken makeNodeToken(Token t) {
		// Interning makes equal token images share one String instance.
		return new NodeToken(t.image.intern(), t.kind, t.beginLine, t.beginColumn, t.endLine, t.endColumn);
	}
}
