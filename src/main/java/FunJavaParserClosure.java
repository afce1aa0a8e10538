/**
 * Declares an empty package-private class with no fields, constructors or methods.
 */
class FunJavaParserClosure {}
