/*
 * Recursive-descent parser for a small Java-like language that turns a token stream into a tree of
 * syntaxtree nodes. Every parsing method and all parser state are static, so a constructor or
 * ReInit must set up the token manager, token chain and lookahead records before CompilationUnit
 * runs. Each rule method peeks the next kind, consumes tokens with consumeToken and wraps tokens
 * and child nodes in NodeToken, NodeChoice, NodeSequence and list nodes. Where one token cannot
 * decide, lookahead methods run boolean scan routines over scanPos without consuming anything. On
 * a mismatch, generateParseException gathers expected kinds from choiceStates and from a replay of
 * saved lookaheads.
 */
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import syntaxtree.AbstractMethodDeclaration;
import syntaxtree.AdditiveExpression;
import syntaxtree.AllocationExpression;
import syntaxtree.ArgumentList;
import syntaxtree.Arguments;
import syntaxtree.Block;
import syntaxtree.BooleanLiteral;
import syntaxtree.ClassBodyDeclaration;
import syntaxtree.ClassDeclaration;
import syntaxtree.CompilationUnit;
import syntaxtree.ConditionalAndExpression;
import syntaxtree.ConditionalExpression;
import syntaxtree.ConditionalOrExpression;
import syntaxtree.ConstructorDeclaration;
import syntaxtree.ExplicitConstructorInvocation;
import syntaxtree.Expression;
import syntaxtree.FieldDeclaration;
import syntaxtree.FieldInit;
import syntaxtree.FormalParameter;
import syntaxtree.FormalParameters;
import syntaxtree.IfStatement;
import syntaxtree.ImportDeclaration;
import syntaxtree.InitStatement;
import syntaxtree.InterfaceDeclaration;
import syntaxtree.InterfaceMemberDeclaration;
import syntaxtree.Literal;
import syntaxtree.MethodDeclaration;
import syntaxtree.MethodDeclarationLookahead;
import syntaxtree.MethodDeclarator;
import syntaxtree.MethodSignature;
import syntaxtree.MultiplicativeExpression;
import syntaxtree.Name;
import syntaxtree.NameList;
import syntaxtree.NodeChoice;
import syntaxtree.NodeListOptional;
import syntaxtree.NodeOptional;
import syntaxtree.NodeSequence;
import syntaxtree.NodeToken;
import syntaxtree.PrimaryExpression;
import syntaxtree.PrimaryPrefix;
import syntaxtree.PrimarySuffix;
import syntaxtree.PrimitiveType;
import syntaxtree.RelationalExpression;
import syntaxtree.ResultType;
import syntaxtree.ReturnStatement;
import syntaxtree.Statement;
import syntaxtree.Type;
import syntaxtree.TypeDeclaration;
import syntaxtree.UnaryExpression;
import syntaxtree.UnaryExpressionNotPlusMinus;
import syntaxtree.UnmodifiedClassDeclaration;
import syntaxtree.VariableInitializer;

/**
 * Token kind names such as IDENTIFIER, used unqualified in every switch below, come from the
 * implemented FunJavaParserConstants interface.
 */
public class FunJavaParser implements FunJavaParserConstants {

    /**
     * Only main writes this flag, setting it to true when the parse throws ParseException; the
     * shown code never resets it to false.
     */
    public static boolean error = false;
    /**
     * With no argument it reads standard input, with one argument it opens that file, and with
     * more it prints usage and returns. The parser object is built only for its side effects: the
     * constructor fills the static state that the static CompilationUnit call then uses. The
     * returned tree is discarded, so success shows only in the printed message and in the error
     * flag.
     */
    public static void main(String args[]) {
        FunJavaParser parser;
        if (args.length == 0) {
            System.out.println("Fun Java Parser Version 1.0.0:  Reading from standard input . . .");
            parser = new FunJavaParser(System.in);
        } else if (args.length == 1) {
            System.out.println("Fun Java Parser Version 1.0.0:  Reading from file " + args[0] + " . . .");
            try {
                parser = new FunJavaParser(new FileInputStream(args[0]));
            } catch (FileNotFoundException e) {
                System.out.println("Fun Java Parser Version 1.0.0:  File " + args[0] + " not found.");
                return;
            }
        } else {
            System.out.println("Fun Java Parser Version 1.0.0:  Usage is one of:");
            System.out.println("         java FunJavaParser < inputfile");
            System.out.println("OR");
            System.out.println("         java FunJavaParser inputfile");
            return;
        }
        try {
            CompilationUnit();
            System.out.println("Fun Java Parser Version 1.0.1:  Java program parsed successfully.");
        } catch (ParseException e) {
            System.out.println("Fun Java Parser Version 1.0.1:  Encountered errors during parse.");
            System.out.println(e.getMessage());
            error = true;
        }
    }

  /*
   * Program structuring syntax follows.
   */

  static final public CompilationUnit CompilationUnit() throws ParseException {
    // Reads any number of imports, then any number of type declarations, then requires EOF. Each
    // loop peeks the next kind and ends on the first kind that cannot start another item. Example:
    // for input "import a; ;" the first loop parses one import, the second loop takes the lone
    // SEMICOLON as a TypeDeclaration, and the next token must then be EOF.
    NodeListOptional list1 = new NodeListOptional();
    NodeListOptional list2 = new NodeListOptional();
    label_1:
    while (true) {
      // nextKind is -1 after every consume, so the first peek at a position fetches through
      // computeNextKind and later peeks at that position reuse the cached kind.
      switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
      case IMPORT:{
        break;
      }
      default:
        // Taking the default branch stores the current generation for this choice point.
        // generateParseException lists this point's starter kinds only if the error happens before
        // another token is consumed, because only then do the generations still match.
        choiceStates[0] = generation;
        break label_1;
      }
      list1.addNode(ImportDeclaration());
    }
    // trimToSize shrinks the backing list to the number of parsed imports once the list is
    // complete.
    list1.nodes.trimToSize();
    label_2:
    while (true) {
      switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
      case ABSTRACT:
      case CLASS:
      case INTERFACE:
      case SEMICOLON:{
        break;
      }
      default:
        FunJavaParser.choiceStates[1] = generation;
        break label_2;
      }
      list2.addNode(TypeDeclaration());
    }
    list2.nodes.trimToSize();
    Token jjtn1 = FunJavaParser.consumeToken(EOF);
    // Both column fields are bumped by one on the shared Token object itself, before it is
    // wrapped, so anything that later reads this token sees the shifted columns.
    jjtn1.beginColumn++; jjtn1.endColumn++;
    NodeToken jjtn000 = JTBToolkit.makeNodeToken(jjtn1);
    return new CompilationUnit(list1, list2, jjtn000);
  }

  /**
   * Parses IMPORT, a Name, an optional DOT STAR pair and a SEMICOLON. Name continues past a dot
   * only when its two-token lookahead accepts. A dot that Name leaves behind therefore arrives
   * here, and it must then be followed by STAR.
   */
  static final public ImportDeclaration ImportDeclaration() throws ParseException {
    NodeOptional n3 = new NodeOptional();
    Token n0 = FunJavaParser.consumeToken(IMPORT);
    NodeToken n000 = JTBToolkit.makeNodeToken(n0);
    Name n1 = Name();
    switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
    case DOT:{
      NodeSequence n2 = new NodeSequence(2);
      Token n230 = FunJavaParser.consumeToken(DOT);
      n2.addNode(JTBToolkit.makeNodeToken(n230));
      Token n231 = FunJavaParser.consumeToken(STAR);
      n2.addNode(JTBToolkit.makeNodeToken(n231));
      n3.addNode(n2);
      break;
      }
    default:
      FunJavaParser.choiceStates[2] = generation;
      break;
    }
    Token n5 = FunJavaParser.consumeToken(SEMICOLON);
    NodeToken n555 = JTBToolkit.makeNodeToken(n5);
    return new ImportDeclaration(n000, n1, n3, n555);
  }

  /**
   * Chooses a class declaration (choice 0), an interface declaration (1) or a lone SEMICOLON (2).
   * The class case is decided first by a syntactic lookahead with budget Integer.MAX_VALUE, so its
   * whole scan pattern must match from the next token. CompilationUnit's loop admits ABSTRACT and
   * CLASS, but neither appears in the switch below, so only this scan can route them to
   * ClassDeclaration.
   */
  static final public TypeDeclaration TypeDeclaration() throws ParseException {
    NodeChoice n1;
     if (lookaheadClassHead(Integer.MAX_VALUE)) {
      ClassDeclaration n0 = ClassDeclaration();
      n1 = new NodeChoice(n0, 0);
    } else {
      switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
      case INTERFACE:{
        InterfaceDeclaration n0 = InterfaceDeclaration();
        n1 = new NodeChoice(n0, 1);
        break;
        }
      case SEMICOLON:{
        Token n3 = FunJavaParser.consumeToken(SEMICOLON);
        NodeToken n2 = JTBToolkit.makeNodeToken(n3);
        n1 = new NodeChoice(n2, 2);
        break;
        }
      default:
        FunJavaParser.choiceStates[3] = generation;
        // consumeToken(-1) asks for a kind that none of the cases matched. When the next token's
        // kind differs from -1, it throws the detailed exception built from choiceStates, and
        // failedKind -1 adds no single kind to that exception. The bare ParseException on the next
        // line is thrown only if that call returns. Every choice below ends with this same
        // pattern.
        FunJavaParser.consumeToken(-1);
        throw new ParseException();
      }
    }
    return new TypeDeclaration(n1);
  }

  /**
   * An optional ABSTRACT followed by the class itself. When ABSTRACT is absent, choiceStates[4] is
   * set, so an error on the following token can also list this point's kinds.
   */
  static final public ClassDeclaration ClassDeclaration() throws ParseException {
    NodeOptional n0 = new NodeOptional();
    switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
    case ABSTRACT:{
      Token n1 = FunJavaParser.consumeToken(ABSTRACT);
      n0.addNode(JTBToolkit.makeNodeToken(n1));
      break;
      }
    default:
      FunJavaParser.choiceStates[4] = generation;
      break;
    }
    UnmodifiedClassDeclaration n2 = UnmodifiedClassDeclaration();
    return new ClassDeclaration(n0, n2);
  }

  /**
   * Parses CLASS, the class name, an optional EXTENDS Name, an optional IMPLEMENTS NameList and
   * the braced body. Each optional part is a two-node NodeSequence inside a NodeOptional, and that
   * NodeOptional stays empty when its keyword is absent.
   */
  static final public UnmodifiedClassDeclaration UnmodifiedClassDeclaration() throws ParseException {
    NodeOptional n6 = new NodeOptional();
    NodeOptional n7 = new NodeOptional();
    NodeListOptional n9 = new NodeListOptional();
    Token n3 = FunJavaParser.consumeToken(CLASS);
    NodeToken n000 = JTBToolkit.makeNodeToken(n3);
    Token n4 = FunJavaParser.consumeToken(IDENTIFIER);
    NodeToken n444 = JTBToolkit.makeNodeToken(n4);
    switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
    case EXTENDS:{
      NodeSequence n5 = new NodeSequence(2);
      Token n550 = FunJavaParser.consumeToken(EXTENDS);
      n5.addNode(JTBToolkit.makeNodeToken(n550));
      n5.addNode(Name());
      n6.addNode(n5);
      break;
      }
    default:
      FunJavaParser.choiceStates[5] = generation;
      break;
    }
    switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
    case IMPLEMENTS:{
      NodeSequence n8 = new NodeSequence(2);
      Token n880 = FunJavaParser.consumeToken(IMPLEMENTS);
      n8.addNode(JTBToolkit.makeNodeToken(n880));
      n8.addNode(NameList());
      n7.addNode(n8);
      break;
      }
    default:
      FunJavaParser.choiceStates[6] = generation;
      break;
    }
    Token n10 = FunJavaParser.consumeToken(LBRACE);
    NodeToken n111 = JTBToolkit.makeNodeToken(n10);
    // The loop continues while the next kind can start a member (ABSTRACT, a primitive type
    // keyword or IDENTIFIER) and leaves the real choice to ClassBodyDeclaration. Any other kind,
    // RBRACE included, ends the loop, and the following consumeToken(RBRACE) then decides whether
    // that kind was valid.
    label_3:
    while (true) {
      switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
      case ABSTRACT:
      case BOOLEAN:
      case BYTE:
      case CHAR:
      case DOUBLE:
      case FLOAT:
      case INT:
      case LONG:
      case SHORT:
      case IDENTIFIER:{
        break;
      }
      default:
        FunJavaParser.choiceStates[7] = generation;
        break label_3;
      }
      n9.addNode(ClassBodyDeclaration());
    }
    n9.nodes.trimToSize();
    Token n12 = FunJavaParser.consumeToken(RBRACE);
    NodeToken n122 = JTBToolkit.makeNodeToken(n12);
    return new UnmodifiedClassDeclaration(n000, n444, n6, n7, n111, n9, n122);
  }

  /**
   * Selects a constructor (0), method (1), abstract method (2) or field (3). The two full
   * lookaheads must run before the switch, because the switch sends every IDENTIFIER- or
   * primitive-led member to FieldDeclaration. The order is constructor, then method, then field,
   * so a member that the constructor scan accepts is never tried as a method.
   */
  static final public ClassBodyDeclaration ClassBodyDeclaration() throws ParseException {
    NodeChoice n1;
     if (lookaheadConstructorHead(Integer.MAX_VALUE)) {
      ConstructorDeclaration n0 = ConstructorDeclaration();
      n1 = new NodeChoice(n0, 0);
    } else if (lookaheadMethodHead(Integer.MAX_VALUE)) {
      MethodDeclaration n0 = MethodDeclaration();
      n1 = new NodeChoice(n0, 1);
    } else {
      switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
      case ABSTRACT:{
        AbstractMethodDeclaration n0 = AbstractMethodDeclaration();
        n1 = new NodeChoice(n0, 2);
        break;
        }
      case BOOLEAN:
      case BYTE:
      case CHAR:
      case DOUBLE:
      case FLOAT:
      case INT:
      case LONG:
      case SHORT:
      case IDENTIFIER:{
        FieldDeclaration n0 = FieldDeclaration();
        n1 = new NodeChoice(n0, 3);
        break;
        }
      default:
        FunJavaParser.choiceStates[8] = generation;
        FunJavaParser.consumeToken(-1);
        throw new ParseException();
      }
    }
    return new ClassBodyDeclaration(n1);
  }
  static final public MethodDeclarationLookahead MethodDeclarationLookahead() throws ParseException {
    ResultType n0 = ResultType();
    Token n1 = FunJavaParser.consumeToken(IDENTIFIER);
    NodeToken n111 = JTBToolkit.makeNodeToken(n1);
    Token n2 = FunJavaParser.consumeToken(LPAREN);
    NodeToken n222 = JTBToolkit.makeNodeToken(n2);
    return new MethodDeclarationLookahead(n0, n111, n222);
  }

  /**
   * Parses INTERFACE, a name and a braced list of members, with no extends clause and no
   * modifiers. The loop continues while the next kind can start a Type, so every member is a
   * MethodSignature followed by SEMICOLON.
   */
  static final public InterfaceDeclaration InterfaceDeclaration() throws ParseException {
    NodeListOptional n5 = new NodeListOptional();
    Token n0 = FunJavaParser.consumeToken(INTERFACE);
    NodeToken n000 = JTBToolkit.makeNodeToken(n0);
    Token n1 = FunJavaParser.consumeToken(IDENTIFIER);
    NodeToken n111 = JTBToolkit.makeNodeToken(n1);
    Token n2 = FunJavaParser.consumeToken(LBRACE);
    NodeToken n222 = JTBToolkit.makeNodeToken(n2);
    label_4:
    while (true) {
      switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
      case BOOLEAN:
      case BYTE:
      case CHAR:
      case DOUBLE:
      case FLOAT:
      case INT:
      case LONG:
      case SHORT:
      case IDENTIFIER:{
        break;
      }
      default:
        FunJavaParser.choiceStates[9] = generation;
        break label_4;
      }
      n5.addNode(InterfaceMemberDeclaration());
    }
    n5.nodes.trimToSize();
    Token n4 = FunJavaParser.consumeToken(RBRACE);
    NodeToken n444 = JTBToolkit.makeNodeToken(n4);
    return new InterfaceDeclaration(n000, n111, n222, n5, n444);
  }

  static final public InterfaceMemberDeclaration InterfaceMemberDeclaration() throws ParseException {
    MethodSignature n0 = MethodSignature();
    Token n1 = FunJavaParser.consumeToken(SEMICOLON);
    NodeToken n111 = JTBToolkit.makeNodeToken(n1);
    return new InterfaceMemberDeclaration(n0, n111);
  }

  /**
   * Same shape as an interface member but led by ABSTRACT. ClassBodyDeclaration reaches it through
   * the ABSTRACT case of its switch.
   */
  static final public AbstractMethodDeclaration AbstractMethodDeclaration() throws ParseException {
    Token n0 = FunJavaParser.consumeToken(ABSTRACT);
    NodeToken n000 = JTBToolkit.makeNodeToken(n0);
    MethodSignature n1 = MethodSignature();
    Token n2 = FunJavaParser.consumeToken(SEMICOLON);
    NodeToken n222 = JTBToolkit.makeNodeToken(n2);
    return new AbstractMethodDeclaration(n000, n1, n222);
  }

  /**
   * The shared prefix of a field, a Type and then IDENTIFIER, so that FieldDeclaration can branch
   * on the token that follows.
   */
  static final public FieldInit FieldInit() throws ParseException {
    Type n0 = Type();
    Token n1 = FunJavaParser.consumeToken(IDENTIFIER);
    NodeToken n111 = JTBToolkit.makeNodeToken(n1);
    return new FieldInit(n0, n111);
  }

  /**
   * After the type and name, SEMICOLON gives choice 0, and ASSIGN Expression SEMICOLON gives
   * choice 1 as a three-node sequence. Only one name is allowed per declaration, so a COMMA at
   * this point takes the error branch.
   */
  static final public FieldDeclaration FieldDeclaration() throws ParseException {
    NodeChoice n1;
    FieldInit n0 = FieldInit();
    switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
    case SEMICOLON:{
      Token n3 = FunJavaParser.consumeToken(SEMICOLON);
      NodeToken n2 = JTBToolkit.makeNodeToken(n3);
      n1 = new NodeChoice(n2, 0);
      break;
      }
    case ASSIGN:{
      NodeSequence n4 = new NodeSequence(3);
      Token n440 = FunJavaParser.consumeToken(ASSIGN);
      n4.addNode(JTBToolkit.makeNodeToken(n440));
      n4.addNode(VariableInitializer());
      Token n441 = FunJavaParser.consumeToken(SEMICOLON);
      n4.addNode(JTBToolkit.makeNodeToken(n441));
      n1 = new NodeChoice(n4, 1);
      break;
      }
    default:
      FunJavaParser.choiceStates[10] = generation;
      FunJavaParser.consumeToken(-1);
      throw new ParseException();
    }
    return new FieldDeclaration(n0, n1);
  }

  static final public VariableInitializer VariableInitializer() throws ParseException {
    Expression n0 = Expression();
    return new VariableInitializer(n0);
  }

  /**
   * A result type followed by the method name and parameter list. Interface members, abstract
   * methods and concrete methods all share this signature.
   */
  static final public MethodSignature MethodSignature() throws ParseException {
    ResultType n0 = ResultType();
    MethodDeclarator n1 = MethodDeclarator();
    return new MethodSignature(n0, n1);
  }

  /**
   * After the signature, an LBRACE body gives choice 0 and a bare SEMICOLON gives choice 1. The
   * body is a Block, which holds exactly one Statement.
   */
  static final public MethodDeclaration MethodDeclaration() throws ParseException {
    NodeChoice n1;
    MethodSignature n0 = MethodSignature();
    switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
    case LBRACE:{
      Block n2 = Block();
      n1 = new NodeChoice(n2, 0);
      break;
      }
    case SEMICOLON:{
      Token n4 = FunJavaParser.consumeToken(SEMICOLON);
      NodeToken n3 = JTBToolkit.makeNodeToken(n4);
      n1 = new NodeChoice(n3, 1);
      break;
      }
    default:
      FunJavaParser.choiceStates[11] = generation;
      FunJavaParser.consumeToken(-1);
      throw new ParseException();
    }
    return new MethodDeclaration(n0, n1);
  }

  static final public MethodDeclarator MethodDeclarator() throws ParseException {
    Token n0 = FunJavaParser.consumeToken(IDENTIFIER);
    NodeToken n000 = JTBToolkit.makeNodeToken(n0);
    FormalParameters n1 = FormalParameters();
    return new MethodDeclarator(n000, n1);
  }

  /**
   * Parses a parenthesised list that is either empty or one FormalParameter followed by any number
   * of COMMA FormalParameter pairs. The whole non-empty part is a single NodeSequence inside the
   * NodeOptional. For "(int a, B b)" the optional holds [param a, list[(COMMA, param b)]]; for
   * "()" it stays empty and choiceStates[13] is set.
   */
  static final public FormalParameters FormalParameters() throws ParseException {
    NodeOptional n1 = new NodeOptional();
    Token n0 = FunJavaParser.consumeToken(LPAREN);
    NodeToken n000 = JTBToolkit.makeNodeToken(n0);
    switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
    case BOOLEAN:
    case BYTE:
    case CHAR:
    case DOUBLE:
    case FLOAT:
    case INT:
    case LONG:
    case SHORT:
    case IDENTIFIER:{
      NodeSequence n2 = new NodeSequence(2);
      n2.addNode(FormalParameter());
      NodeListOptional n3 = new NodeListOptional();
      label_5:
      while (true) {
        switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
        case COMMA:{
          break;
          }
        default:
          FunJavaParser.choiceStates[12] = generation;
          break label_5;
        }
        NodeSequence n5 = new NodeSequence(2);
        Token n4 = FunJavaParser.consumeToken(COMMA);
        n5.addNode(JTBToolkit.makeNodeToken(n4));
        n5.addNode(FormalParameter());
        n3.addNode(n5);
      }
      n3.nodes.trimToSize();
      n2.addNode(n3);
      n1.addNode(n2);
      break;
      }
    default:
      FunJavaParser.choiceStates[13] = generation;
      break;
    }
    Token n6 = FunJavaParser.consumeToken(RPAREN);
    NodeToken n666 = JTBToolkit.makeNodeToken(n6);
    return new FormalParameters(n000, n1, n666);
  }

  /**
   * A Type and then IDENTIFIER, with no modifiers; Type itself admits only primitive keywords and
   * names.
   */
  static final public FormalParameter FormalParameter() throws ParseException {
    Type n0 = Type();
    Token n1 = FunJavaParser.consumeToken(IDENTIFIER);
    NodeToken n111 = JTBToolkit.makeNodeToken(n1);
    return new FormalParameter(n0, n111);
  }

  /**
   * Parses the name, the parameters and a braced body. The body may start with one explicit
   * constructor invocation, decided by a full lookahead, followed by zero or more InitStatements.
   * Nothing else is accepted in the body: the loop runs only while the next kind is 92, the kind
   * InitStatement consumes first, and any token other than RBRACE after that fails in
   * consumeToken.
   */
  static final public ConstructorDeclaration ConstructorDeclaration() throws ParseException {
    NodeOptional n3 = new NodeOptional();
    NodeListOptional n4 = new NodeListOptional();
    Token n0 = FunJavaParser.consumeToken(IDENTIFIER);
    NodeToken n000 = JTBToolkit.makeNodeToken(n0);
    FormalParameters n1 = FormalParameters();
    Token n2 = FunJavaParser.consumeToken(LBRACE);
    NodeToken n222 = JTBToolkit.makeNodeToken(n2);
    // The invocation is optional, so a scan that does not match simply leaves n3 empty and parsing
    // goes on with the init loop.
    if (lookaheadCtorPrefix(Integer.MAX_VALUE)) {
      n3.addNode(ExplicitConstructorInvocation());
    }
    label_6:
    while (true) {
      switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
      case 92:{
        break;
      }
      default:
        FunJavaParser.choiceStates[14] = generation;
        break label_6;
      }
      n4.addNode(InitStatement());
    }
    n4.nodes.trimToSize();
    Token n5 = FunJavaParser.consumeToken(RBRACE);
    NodeToken n505 = JTBToolkit.makeNodeToken(n5);
    return new ConstructorDeclaration(n000, n1, n222, n3, n4, n505);
  }

  /**
   * Builds either THIS Arguments SEMICOLON (choice 0), chosen by a full lookahead, or an
   * optionally qualified SUPER Arguments SEMICOLON (choice 1). Choice 1 is a four-node sequence
   * whose first node is the qualifier NodeOptional. The switch admits SUPER together with every
   * kind that can start a PrimaryExpression, because a qualified form begins with its qualifier
   * expression.
   */
  static final public ExplicitConstructorInvocation ExplicitConstructorInvocation() throws ParseException {
    NodeOptional n4 = new NodeOptional();
    NodeChoice n1;
     if (lookaheadThisCall(Integer.MAX_VALUE)) {
      NodeSequence n0 = new NodeSequence(4);
      Token n440 = FunJavaParser.consumeToken(THIS);
      n0.addNode(JTBToolkit.makeNodeToken(n440));
      n0.addNode(Arguments());
      Token n441 = FunJavaParser.consumeToken(SEMICOLON);
      n0.addNode(JTBToolkit.makeNodeToken(n441));
      n1 = new NodeChoice(n0, 0);
    } else {
      switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
      case FALSE:
      case NEW:
      case SUPER:
      case THIS:
      case TRUE:
      case INTEGER_LITERAL:
      case FLOATING_POINT_LITERAL:
      case CHARACTER_LITERAL:
      case STRING_LITERAL:
      case IDENTIFIER:
      case LPAREN:
      case 92:{
        NodeSequence n2 = new NodeSequence(4);
        // A two-token lookahead decides whether a PrimaryExpression followed by DOT comes before
        // SUPER. With budget 2 the scan succeeds as soon as its first two tokens match, so only
        // the opening of the qualifier is checked before PrimaryExpression and DOT are consumed
        // for real.
        if (lookaheadQualifierPrefix(2)/*lookahead=2*/) {
          NodeSequence n999 = new NodeSequence(2);
          n999.addNode(PrimaryExpression());
          Token n333 = FunJavaParser.consumeToken(DOT);
          n999.addNode(JTBToolkit.makeNodeToken(n333));
          n4.addNode(n999);
        }
        n2.addNode(n4);
        Token n443 = FunJavaParser.consumeToken(SUPER);
        n2.addNode(JTBToolkit.makeNodeToken(n443));
        n2.addNode(Arguments());
        Token n446 = FunJavaParser.consumeToken(SEMICOLON);
        n2.addNode(JTBToolkit.makeNodeToken(n446));
        n1 = new NodeChoice(n2, 1);
        break;
        }
      default:
        FunJavaParser.choiceStates[15] = generation;
        FunJavaParser.consumeToken(-1);
        throw new ParseException();
      }
    }
    return new ExplicitConstructorInvocation(n1);
  }

  /**
   * Consumes exactly five tokens: kind 92, IDENTIFIER, ASSIGN, IDENTIFIER and SEMICOLON. The
   * right-hand side is therefore a single identifier, not an expression.
   */
  static final public InitStatement InitStatement() throws ParseException {
    Token n0 = FunJavaParser.consumeToken(92);
    NodeToken n000 = JTBToolkit.makeNodeToken(n0);
    Token n1 = FunJavaParser.consumeToken(IDENTIFIER);
    NodeToken n111 = JTBToolkit.makeNodeToken(n1);
    Token n2 = FunJavaParser.consumeToken(ASSIGN);
    NodeToken n222 = JTBToolkit.makeNodeToken(n2);
    Token n3 = FunJavaParser.consumeToken(IDENTIFIER);
    NodeToken n333 = JTBToolkit.makeNodeToken(n3);
    Token n4 = FunJavaParser.consumeToken(SEMICOLON);
    NodeToken n444 = JTBToolkit.makeNodeToken(n4);
    return new InitStatement(n000, n111, n222, n333, n444);
  }
  /**
   * A primitive keyword gives choice 0 and IDENTIFIER gives a Name as choice 1. No other type
   * forms, such as arrays, are accepted.
   */
  static final public Type Type() throws ParseException {
    NodeChoice n1;
    switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
    case BOOLEAN:
    case BYTE:
    case CHAR:
    case DOUBLE:
    case FLOAT:
    case INT:
    case LONG:
    case SHORT:{
      PrimitiveType n0 = PrimitiveType();
      n1 = new NodeChoice(n0, 0);
      break;
      }
    case IDENTIFIER:{
      Name n0 = Name();
      n1 = new NodeChoice(n0, 1);
      break;
      }
    default:
      FunJavaParser.choiceStates[16] = generation;
      FunJavaParser.consumeToken(-1);
      throw new ParseException();
    }
    return new Type(n1);
  }

  /**
   * Choice indices follow the order of the cases, not the order of the switch labels: boolean 0,
   * char 1, byte 2, short 3, int 4, long 5, float 6, double 7. For example, a NodeChoice index of
   * 4 here means INT.
   */
  static final public PrimitiveType PrimitiveType() throws ParseException {
    NodeChoice n1;
    switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
    case BOOLEAN:{
      Token n0 = FunJavaParser.consumeToken(BOOLEAN);
      NodeToken n000 = JTBToolkit.makeNodeToken(n0);
      n1 = new NodeChoice(n000, 0);
      break;
      }
    case CHAR:{
      Token n2 = FunJavaParser.consumeToken(CHAR);
      NodeToken n222 = JTBToolkit.makeNodeToken(n2);
      n1 = new NodeChoice(n222, 1);
      break;
      }
    case BYTE:{
      Token n4 = FunJavaParser.consumeToken(BYTE);
      NodeToken n444 = JTBToolkit.makeNodeToken(n4);
      n1 = new NodeChoice(n444, 2);
      break;
      }
    case SHORT:{
      Token n6 = FunJavaParser.consumeToken(SHORT);
      NodeToken n666 = JTBToolkit.makeNodeToken(n6);
      n1 = new NodeChoice(n666, 3);
      break;
      }
    case INT:{
      Token n8 = FunJavaParser.consumeToken(INT);
      NodeToken n888 = JTBToolkit.makeNodeToken(n8);
      n1 = new NodeChoice(n888, 4);
      break;
      }
    case LONG:{
      Token n10 = FunJavaParser.consumeToken(LONG);
      NodeToken n111 = JTBToolkit.makeNodeToken(n10);
      n1 = new NodeChoice(n111, 5);
      break;
      }
    case FLOAT:{
      Token n12 = FunJavaParser.consumeToken(FLOAT);
      NodeToken n122 = JTBToolkit.makeNodeToken(n12);
      n1 = new NodeChoice(n122, 6);
      break;
      }
    case DOUBLE:{
      Token n14 = FunJavaParser.consumeToken(DOUBLE);
      NodeToken n144 = JTBToolkit.makeNodeToken(n14);
      n1 = new NodeChoice(n144, 7);
      break;
      }
    default:
      FunJavaParser.choiceStates[17] = generation;
      FunJavaParser.consumeToken(-1);
      throw new ParseException();
    }
    return new PrimitiveType(n1);
  }

  static final public ResultType ResultType() throws ParseException {
    Type n0 = Type();
    return new ResultType(n0);
  }

  /**
   * Reads one IDENTIFIER, then repeats DOT IDENTIFIER while the two-token lookahead accepts.
   * Because the lookahead checks two tokens rather than only the DOT, Name can stop before a dot
   * that its caller must handle. For a single identifier the list stays empty.
   */
  static final public Name Name() throws ParseException {
    NodeListOptional n2 = new NodeListOptional();
    Token n0 = FunJavaParser.consumeToken(IDENTIFIER);
    NodeToken n000 = JTBToolkit.makeNodeToken(n0);
    label_7:
    while (true) {
       if (!lookaheadDottedName(2)/*lookahead=2*/) {
        break label_7;
      }
      NodeSequence n1 = new NodeSequence(2);
      Token n110 = FunJavaParser.consumeToken(DOT);
      n1.addNode(JTBToolkit.makeNodeToken(n110));
      Token n111 = FunJavaParser.consumeToken(IDENTIFIER);
      n1.addNode(JTBToolkit.makeNodeToken(n111));
      n2.addNode(n1);
    }
    n2.nodes.trimToSize();
    return new Name(n000, n2);
  }

  /**
   * One Name followed by any number of COMMA Name pairs, as used after IMPLEMENTS.
   */
  static final public NameList NameList() throws ParseException {
    NodeListOptional n1 = new NodeListOptional();
    Name n0 = Name();
    label_8:
    while (true) {
      switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
      case COMMA:{
        break;
      }
      default:
        FunJavaParser.choiceStates[18] = generation;
        break label_8;
      }
      NodeSequence n2 = new NodeSequence(2);
      Token n22 = FunJavaParser.consumeToken(COMMA);
      n2.addNode(JTBToolkit.makeNodeToken(n22));
      n2.addNode(Name());
      n1.addNode(n2);
    }
    n1.nodes.trimToSize();
    return new NameList(n0, n1);
  }

  /*
   * Expression syntax follows.
   */

  static final public Expression Expression() throws ParseException {
    // Expression and ConditionalExpression are single-child wrappers over the precedence chain. ||
    // binds loosest, then &&, then the relational operators, then + and -, then *, / and %, and
    // finally unary minus and !.
    ConditionalExpression n0 = ConditionalExpression();
    return new Expression(n0);
  }

  static final public ConditionalExpression ConditionalExpression() throws ParseException {
    ConditionalOrExpression n0 = ConditionalOrExpression();
    return new ConditionalExpression(n0);
  }

  /**
   * Each precedence level parses its first operand and then collects operator-operand pairs left
   * to right into a flat list instead of nesting nodes. For "a || b || c", n0 holds a and the list
   * holds (||, b) followed by (||, c).
   */
  static final public ConditionalOrExpression ConditionalOrExpression() throws ParseException {
    NodeListOptional n1 = new NodeListOptional();
    ConditionalAndExpression n0 = ConditionalAndExpression();
    label_9:
    while (true) {
      switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
      case SC_OR:{
        break;
      }
      default:
        FunJavaParser.choiceStates[19] = generation;
        break label_9;
      }
      NodeSequence n2 = new NodeSequence(2);
      Token n22 = FunJavaParser.consumeToken(SC_OR);
      n2.addNode(JTBToolkit.makeNodeToken(n22));
      n2.addNode(ConditionalAndExpression());
      n1.addNode(n2);
    }
    n1.nodes.trimToSize();
    return new ConditionalOrExpression(n0, n1);
  }

  /**
   * Same flat-list shape as the OR level, with RelationalExpression operands joined by SC_AND.
   */
  static final public ConditionalAndExpression ConditionalAndExpression() throws ParseException {
    NodeListOptional n1 = new NodeListOptional();
    RelationalExpression n0 = RelationalExpression();
    label_10:
    while (true) {
      switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
      case SC_AND:{
        break;
      }
      default:
        FunJavaParser.choiceStates[20] = generation;
        break label_10;
      }
      NodeSequence n2 = new NodeSequence(2);
      Token n22 = FunJavaParser.consumeToken(SC_AND);
      n2.addNode(JTBToolkit.makeNodeToken(n22));
      n2.addNode(RelationalExpression());
      n1.addNode(n2);
    }
    n1.nodes.trimToSize();
    return new ConditionalAndExpression(n0, n1);
  }

  /**
   * The outer switch only tests whether a relational operator follows; the inner switch records
   * which one: LT 0, GT 1, LE 2, GE 3, EQ 4, NE 5. Equality and ordering share one level, so "a <
   * b == c" becomes one flat list with two pairs.
   */
  static final public RelationalExpression RelationalExpression() throws ParseException {
    NodeListOptional n1 = new NodeListOptional();
    AdditiveExpression n0 = AdditiveExpression();
    label_11:
    while (true) {
      switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
      case GT:
      case LT:
      case EQ:
      case LE:
      case GE:
      case NE:{
        break;
      }
      default:
        FunJavaParser.choiceStates[21] = generation;
        break label_11;
      }
      NodeSequence n2 = new NodeSequence(2);
      NodeChoice n3;
      switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
      case LT:{
        Token n110 = FunJavaParser.consumeToken(LT);
        NodeToken n111 = JTBToolkit.makeNodeToken(n110);
        n3 = new NodeChoice(n111, 0);
        break;
        }
      case GT:{
        Token n112 = FunJavaParser.consumeToken(GT);
        NodeToken n113 = JTBToolkit.makeNodeToken(n112);
        n3 = new NodeChoice(n113, 1);
        break;
        }
      case LE:{
        Token n114 = FunJavaParser.consumeToken(LE);
        NodeToken n115 = JTBToolkit.makeNodeToken(n114);
        n3 = new NodeChoice(n115, 2);
        break;
        }
      case GE:{
        Token n116 = FunJavaParser.consumeToken(GE);
        NodeToken n117 = JTBToolkit.makeNodeToken(n116);
        n3 = new NodeChoice(n117, 3);
        break;
        }
      case EQ:{
        Token n118 = FunJavaParser.consumeToken(EQ);
        NodeToken n119 = JTBToolkit.makeNodeToken(n118);
        n3 = new NodeChoice(n119, 4);
        break;
        }
      case NE:{
        Token n120 = FunJavaParser.consumeToken(NE);
        NodeToken n121 = JTBToolkit.makeNodeToken(n120);
        n3 = new NodeChoice(n121, 5);
        break;
        }
      default:
        FunJavaParser.choiceStates[22] = generation;
        FunJavaParser.consumeToken(-1);
        throw new ParseException();
      }
      n2.addNode(n3);
      n2.addNode(AdditiveExpression());
      n1.addNode(n2);
    }
    n1.nodes.trimToSize();
    return new RelationalExpression(n0, n1);
  }

  /**
   * PLUS maps to choice 0 and MINUS to choice 1. For "a - b + c", n0 is a and the list holds
   * (MINUS, b) followed by (PLUS, c).
   */
  static final public AdditiveExpression AdditiveExpression() throws ParseException {
    NodeListOptional n1 = new NodeListOptional();
    MultiplicativeExpression n0 = MultiplicativeExpression();
    label_12:
    while (true) {
      switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
      case PLUS:
      case MINUS:{
        break;
      }
      default:
        FunJavaParser.choiceStates[23] = generation;
        break label_12;
      }
      NodeSequence n2 = new NodeSequence(2);
      NodeChoice n3;
      switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
      case PLUS:{
        Token n110 = FunJavaParser.consumeToken(PLUS);
        NodeToken n111 = JTBToolkit.makeNodeToken(n110);
        n3 = new NodeChoice(n111, 0);
        break;
        }
      case MINUS:{
        Token n112 = FunJavaParser.consumeToken(MINUS);
        NodeToken n113 = JTBToolkit.makeNodeToken(n112);
        n3 = new NodeChoice(n113, 1);
        break;
        }
      default:
        FunJavaParser.choiceStates[24] = generation;
        FunJavaParser.consumeToken(-1);
        throw new ParseException();
      }
      n2.addNode(n3);
      n2.addNode(MultiplicativeExpression());
      n1.addNode(n2);
    }
    n1.nodes.trimToSize();
    return new AdditiveExpression(n0, n1);
  }

  /**
   * STAR maps to 0, SLASH to 1 and REM to 2, and each operator is followed by a UnaryExpression
   * operand.
   */
  static final public MultiplicativeExpression MultiplicativeExpression() throws ParseException {
    NodeListOptional n1 = new NodeListOptional();
    UnaryExpression n0 = UnaryExpression();
    label_13:
    while (true) {
      switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
      case STAR:
      case SLASH:
      case REM:{
        break;
      }
      default:
        FunJavaParser.choiceStates[25] = generation;
        break label_13;
      }
      NodeSequence n2 = new NodeSequence(2);
      NodeChoice n3;
      switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
      case STAR:{
        Token n110 = FunJavaParser.consumeToken(STAR);
        NodeToken n111 = JTBToolkit.makeNodeToken(n110);
        n3 = new NodeChoice(n111, 0);
        break;
        }
      case SLASH:{
        Token n112 = FunJavaParser.consumeToken(SLASH);
        NodeToken n113 = JTBToolkit.makeNodeToken(n112);
        n3 = new NodeChoice(n113, 1);
        break;
        }
      case REM:{
        Token n114 = FunJavaParser.consumeToken(REM);
        NodeToken n115 = JTBToolkit.makeNodeToken(n114);
        n3 = new NodeChoice(n115, 2);
        break;
        }
      default:
        FunJavaParser.choiceStates[26] = generation;
        FunJavaParser.consumeToken(-1);
        throw new ParseException();
      }
      n2.addNode(n3);
      n2.addNode(UnaryExpression());
      n1.addNode(n2);
    }
    n1.nodes.trimToSize();
    return new MultiplicativeExpression(n0, n1);
  }

  /**
   * MINUS recurses into UnaryExpression, so "- - x" nests two sequences. There is no unary plus.
   * BANG is passed on to UnaryExpressionNotPlusMinus together with every kind that starts a
   * primary expression.
   */
  static final public UnaryExpression UnaryExpression() throws ParseException {
    NodeChoice n1;
    switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
    case MINUS:{
      NodeSequence n2 = new NodeSequence(2);
      Token n221 = FunJavaParser.consumeToken(MINUS);
      n2.addNode(JTBToolkit.makeNodeToken(n221));
      n2.addNode(UnaryExpression());
      n1 = new NodeChoice(n2, 0);
      break;
      }
    case FALSE:
    case NEW:
    case THIS:
    case TRUE:
    case INTEGER_LITERAL:
    case FLOATING_POINT_LITERAL:
    case CHARACTER_LITERAL:
    case STRING_LITERAL:
    case IDENTIFIER:
    case LPAREN:
    case BANG:
    case 92:{
      UnaryExpressionNotPlusMinus n4 = UnaryExpressionNotPlusMinus();
      n1 = new NodeChoice(n4, 1);
      break;
      }
    default:
      FunJavaParser.choiceStates[27] = generation;
      FunJavaParser.consumeToken(-1);
      throw new ParseException();
    }
    return new UnaryExpression(n1);
  }

  /**
   * BANG followed by a full UnaryExpression is choice 0, so "!-x" is accepted. Every other
   * admitted kind parses a PrimaryExpression as choice 1.
   */
  static final public UnaryExpressionNotPlusMinus UnaryExpressionNotPlusMinus() throws ParseException {
    NodeChoice n1;
    switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
    case BANG:{
      NodeSequence n0 = new NodeSequence(2);
      Token n220 = FunJavaParser.consumeToken(BANG);
      n0.addNode(JTBToolkit.makeNodeToken(n220));
      n0.addNode(UnaryExpression());
      n1 = new NodeChoice(n0, 0);
      break;
      }
    case FALSE:
    case NEW:
    case THIS:
    case TRUE:
    case INTEGER_LITERAL:
    case FLOATING_POINT_LITERAL:
    case CHARACTER_LITERAL:
    case STRING_LITERAL:
    case IDENTIFIER:
    case LPAREN:
    case 92:{
      PrimaryExpression n4 = PrimaryExpression();
      n1 = new NodeChoice(n4, 1);
      break;
      }
    default:
      FunJavaParser.choiceStates[28] = generation;
      FunJavaParser.consumeToken(-1);
      throw new ParseException();
    }
    return new UnaryExpressionNotPlusMinus(n1);
  }

  /**
   * A prefix followed by suffixes for as long as the next kind is LPAREN or DOT. For a prefix
   * followed by "(args).name", the list holds an Arguments suffix and then a DOT IDENTIFIER
   * suffix.
   */
  static final public PrimaryExpression PrimaryExpression() throws ParseException {
    NodeListOptional n1 = new NodeListOptional();
    PrimaryPrefix n0 = PrimaryPrefix();
    label_14:
    while (true) {
      switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
      case LPAREN:
      case DOT:{
        break;
      }
      default:
        FunJavaParser.choiceStates[29] = generation;
        break label_14;
      }
      n1.addNode(PrimarySuffix());
    }
    n1.nodes.trimToSize();
    return new PrimaryExpression(n0, n1);
  }

  /**
   * Choices are literal 0, Name 1, THIS 2, kind 92 followed by IDENTIFIER 3, a parenthesised
   * Expression 4 and an allocation 5.
   */
  static final public PrimaryPrefix PrimaryPrefix() throws ParseException {
    NodeChoice n1;
    switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
    case FALSE:
    case TRUE:
    case INTEGER_LITERAL:
    case FLOATING_POINT_LITERAL:
    case CHARACTER_LITERAL:
    case STRING_LITERAL:{
      Literal n440 = Literal();
      n1 = new NodeChoice(n440, 0);
      break;
      }
    case IDENTIFIER:{
      Name n441 = Name();
      n1 = new NodeChoice(n441, 1);
      break;
      }
    case THIS:{
      Token n0 = FunJavaParser.consumeToken(THIS);
      NodeToken n000 = JTBToolkit.makeNodeToken(n0);
      n1 = new NodeChoice(n000, 2);
      break;
      }
    case 92:{
      NodeSequence n2 = new NodeSequence(2);
      Token n220 = FunJavaParser.consumeToken(92);
      n2.addNode(JTBToolkit.makeNodeToken(n220));
      Token n221 = FunJavaParser.consumeToken(IDENTIFIER);
      n2.addNode(JTBToolkit.makeNodeToken(n221));
      n1 = new NodeChoice(n2, 3);
      break;
      }
    case LPAREN:{
      NodeSequence n4 = new NodeSequence(3);
      Token n442 = FunJavaParser.consumeToken(LPAREN);
      n4.addNode(JTBToolkit.makeNodeToken(n442));
      n4.addNode(Expression());
      Token n443 = FunJavaParser.consumeToken(RPAREN);
      n4.addNode(JTBToolkit.makeNodeToken(n443));
      n1 = new NodeChoice(n4, 4);
      break;
      }
    case NEW:{
      AllocationExpression n444 = AllocationExpression();
      n1 = new NodeChoice(n444, 5);
      break;
      }
    default:
      FunJavaParser.choiceStates[30] = generation;
      FunJavaParser.consumeToken(-1);
      throw new ParseException();
    }
    return new PrimaryPrefix(n1);
  }

  /**
   * DOT IDENTIFIER is choice 0 and an argument list is choice 1; no other suffix form exists.
   */
  static final public PrimarySuffix PrimarySuffix() throws ParseException {
    NodeChoice n1;
    switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
    case DOT:{
      NodeSequence n0 = new NodeSequence(2);
      Token n220 = FunJavaParser.consumeToken(DOT);
      n0.addNode(JTBToolkit.makeNodeToken(n220));
      Token n221 = FunJavaParser.consumeToken(IDENTIFIER);
      n0.addNode(JTBToolkit.makeNodeToken(n221));
      n1 = new NodeChoice(n0, 0);
      break;
      }
    case LPAREN:{
      Arguments n2 = Arguments();
      n1 = new NodeChoice(n2, 1);
      break;
      }
    default:
      FunJavaParser.choiceStates[31] = generation;
      FunJavaParser.consumeToken(-1);
      throw new ParseException();
    }
    return new PrimarySuffix(n1);
  }

  /**
   * Indices follow the order of the cases: integer 0, floating point 1, character 2, string 3 and
   * boolean 4. TRUE and FALSE are both delegated to BooleanLiteral.
   */
  static final public Literal Literal() throws ParseException {
    NodeChoice n1;
    switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
    case INTEGER_LITERAL:{
      Token n0 = FunJavaParser.consumeToken(INTEGER_LITERAL);
      NodeToken n000 = JTBToolkit.makeNodeToken(n0);
      n1 = new NodeChoice(n000, 0);
      break;
      }
    case FLOATING_POINT_LITERAL:{
      Token n3 = FunJavaParser.consumeToken(FLOATING_POINT_LITERAL);
      NodeToken n333 = JTBToolkit.makeNodeToken(n3);
      n1 = new NodeChoice(n333, 1);
      break;
      }
    case CHARACTER_LITERAL:{
      Token n4 = FunJavaParser.consumeToken(CHARACTER_LITERAL);
      NodeToken n444 = JTBToolkit.makeNodeToken(n4);
      n1 = new NodeChoice(n444, 2);
      break;
      }
    case STRING_LITERAL:{
      Token n5 = FunJavaParser.consumeToken(STRING_LITERAL);
      NodeToken n555 = JTBToolkit.makeNodeToken(n5);
      n1 = new NodeChoice(n555, 3);
      break;
      }
    case FALSE:
    case TRUE:{
      BooleanLiteral n2 = BooleanLiteral();
      n1 = new NodeChoice(n2, 4);
      break;
      }
    default:
      FunJavaParser.choiceStates[32] = generation;
      FunJavaParser.consumeToken(-1);
      throw new ParseException();
    }
    return new Literal(n1);
  }

  /**
   * TRUE is choice 0 and FALSE is choice 1.
   */
  static final public BooleanLiteral BooleanLiteral() throws ParseException {
    NodeChoice n1;
    switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
    case TRUE:{
      Token n0 = FunJavaParser.consumeToken(TRUE);
      NodeToken n000 = JTBToolkit.makeNodeToken(n0);
      n1 = new NodeChoice(n000, 0);
      break;
      }
    case FALSE:{
      Token n2 = FunJavaParser.consumeToken(FALSE);
      NodeToken n222 = JTBToolkit.makeNodeToken(n2);
      n1 = new NodeChoice(n222, 1);
      break;
      }
    default:
      FunJavaParser.choiceStates[33] = generation;
      FunJavaParser.consumeToken(-1);
      throw new ParseException();
    }
    return new BooleanLiteral(n1);
  }

  /**
   * Parses LPAREN, an optional ArgumentList and RPAREN. The list is tried only when the next kind
   * can start an expression. So "()" leaves the NodeOptional empty and sets choiceStates[34],
   * which lets an error at the closing position also list the expression starters.
   */
  static final public Arguments Arguments() throws ParseException {
    NodeOptional n2 = new NodeOptional();
    Token n0 = FunJavaParser.consumeToken(LPAREN);
    NodeToken n000 = JTBToolkit.makeNodeToken(n0);
    switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
    case FALSE:
    case NEW:
    case THIS:
    case TRUE:
    case INTEGER_LITERAL:
    case FLOATING_POINT_LITERAL:
    case CHARACTER_LITERAL:
    case STRING_LITERAL:
    case IDENTIFIER:
    case LPAREN:
    case BANG:
    case MINUS:
    case 92:{
      n2.addNode(ArgumentList());
      break;
      }
    default:
      FunJavaParser.choiceStates[34] = generation;
      break;
    }
    Token n3 = FunJavaParser.consumeToken(RPAREN);
    NodeToken n333 = JTBToolkit.makeNodeToken(n3);
    return new Arguments(n000, n2, n333);
  }

  /**
   * One Expression followed by COMMA Expression pairs. A trailing comma makes the loop call
   * Expression on RPAREN, and the parse fails there.
   */
  static final public ArgumentList ArgumentList() throws ParseException {
    NodeListOptional n1 = new NodeListOptional();
    Expression n0 = Expression();
    label_15:
    while (true) {
      switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
      case COMMA:{
        break;
      }
      default:
        FunJavaParser.choiceStates[35] = generation;
        break label_15;
      }
      NodeSequence n2 = new NodeSequence(2);
      Token n22 = FunJavaParser.consumeToken(COMMA);
      n2.addNode(JTBToolkit.makeNodeToken(n22));
      n2.addNode(Expression());
      n1.addNode(n2);
    }
    n1.nodes.trimToSize();
    return new ArgumentList(n0, n1);
  }

  /**
   * Both alternatives start with NEW, so one token cannot tell them apart and the two-token
   * lookahead must run first. When it accepts, NEW PrimitiveType without any argument list becomes
   * choice 0. Otherwise NEW Name Arguments is parsed as choice 1.
   */
  static final public AllocationExpression AllocationExpression() throws ParseException {
    NodeChoice n1;
     if (lookaheadAllocationPrimitive(2)/*lookahead=2*/) {
      NodeSequence n0 = new NodeSequence(3);
      Token n440 = FunJavaParser.consumeToken(NEW);
      n0.addNode(JTBToolkit.makeNodeToken(n440));
      n0.addNode(PrimitiveType());
      n1 = new NodeChoice(n0, 0);
    } else {
      switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
      case NEW:{
        NodeSequence n2 = new NodeSequence(3);
        Token n441 = FunJavaParser.consumeToken(NEW);
        n2.addNode(JTBToolkit.makeNodeToken(n441));
        n2.addNode(Name());
        n2.addNode(Arguments());
        n1 = new NodeChoice(n2, 1);
        break;
        }
      default:
        FunJavaParser.choiceStates[36] = generation;
        FunJavaParser.consumeToken(-1);
        throw new ParseException();
      }
    }
    return new AllocationExpression(n1);
  }

  /*
   * Statement syntax follows.
   */

  static final public Statement Statement() throws ParseException {
    // Only IF and RETURN statements exist; any other first token takes the error branch.
    NodeChoice n1;
    switch ((nextKind == -1) ? FunJavaParser.computeNextKind() : nextKind) {
    case IF:{
      IfStatement n440 = IfStatement();
      n1 = new NodeChoice(n440, 0);
      break;
      }
    case RETURN:{
      ReturnStatement n441 = ReturnStatement();
      n1 = new NodeChoice(n441, 1);
      break;
      }
    default:
      FunJavaParser.choiceStates[37] = generation;
      FunJavaParser.consumeToken(-1);
      throw new ParseException();
    }
    return new Statement(n1);
  }

  /*
   * A Block is a single Statement enclosed in braces.
   */

  static final public Block Block() throws ParseException {
    // Exactly one Statement sits between the braces, so an empty block or a block with two
    // statements fails in consumeToken.
    Token n0 = FunJavaParser.consumeToken(LBRACE);
    NodeToken n000 = JTBToolkit.makeNodeToken(n0);
    Statement n1 = Statement();
    Token n2 = FunJavaParser.consumeToken(RBRACE);
    NodeToken n222 = JTBToolkit.makeNodeToken(n2);
    return new Block(n000, n1, n222);
  }

  /**
   * The ELSE part is mandatory, and both branches must be braced single statements. The eleven
   * children are stored in source order.
   */
  static final public IfStatement IfStatement() throws ParseException {
    Token n0 = FunJavaParser.consumeToken(IF);
    NodeToken n000 = JTBToolkit.makeNodeToken(n0);
    Token n1 = FunJavaParser.consumeToken(LPAREN);
    NodeToken n111 = JTBToolkit.makeNodeToken(n1);
    Expression n2 = Expression();
    Token n3 = FunJavaParser.consumeToken(RPAREN);
    NodeToken n333 = JTBToolkit.makeNodeToken(n3);
    Token n4 = FunJavaParser.consumeToken(LBRACE);
    NodeToken n444 = JTBToolkit.makeNodeToken(n4);
    Statement n5 = Statement();
    Token n6 = FunJavaParser.consumeToken(RBRACE);
    NodeToken n666 = JTBToolkit.makeNodeToken(n6);
    Token n7 = FunJavaParser.consumeToken(ELSE);
    NodeToken n777 = JTBToolkit.makeNodeToken(n7);
    Token n8 = FunJavaParser.consumeToken(LBRACE);
    NodeToken n888 = JTBToolkit.makeNodeToken(n8);
    Statement n9 = Statement();
    Token n10 = FunJavaParser.consumeToken(RBRACE);
    NodeToken n101 = JTBToolkit.makeNodeToken(n10);
    return new IfStatement(n000, n111, n2, n333, n444, n5, n666, n777, n888, n9, n101);
  }

  /**
   * RETURN must be followed by an Expression before SEMICOLON, so a bare return is rejected.
   */
  static final public ReturnStatement ReturnStatement() throws ParseException {
    Token n0 = FunJavaParser.consumeToken(RETURN);
    NodeToken n000 = JTBToolkit.makeNodeToken(n0);
    Expression n1 = Expression();
    Token n2 = FunJavaParser.consumeToken(SEMICOLON);
    NodeToken n222 = JTBToolkit.makeNodeToken(n2);
    return new ReturnStatement(n000, n1, n222);
  }

  /**
   * Every lookahead method follows this pattern. It sets the token budget and starts scanPos and
   * lastPos at the last consumed token, so the first scanToken examines the token after it. It
   * negates the scan result, because scan routines return true on a mismatch. LookaheadSuccess
   * means the budget ran out while everything so far matched, which also counts as success. The
   * finally block records the attempt for error reporting even when the scan throws.
   */
  private static boolean lookaheadClassHead(int xla)
               {
    lookahead = xla;
    scanPos = lastPos = token;
    try { return !scanClassHead(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { saveCall(0, xla); }
  }

  /**
   * Constructor-head check, recorded in lookaheadCalls slot 1. ClassBodyDeclaration calls it with
   * an unlimited budget, so the whole head must match.
   */
  private static boolean lookaheadConstructorHead(int xla){
    lookahead = xla;
    scanPos = lastPos = token;
    try { return !scanConstructorHead(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { saveCall(1, xla); }
  }

  /**
   * Method-head check, recorded in slot 2. It runs only after the constructor-head check has
   * failed.
   */
  private static boolean lookaheadMethodHead(int xla){
    lookahead = xla;
    scanPos = lastPos = token;
    try { return !scanMethodHead(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { saveCall(2, xla); }
  }

  /**
   * Checks for an explicit constructor invocation at the start of a constructor body, recorded in
   * slot 3.
   */
  private static boolean lookaheadCtorPrefix(int xla){
    lookahead = xla;
    scanPos = lastPos = token;
    try { return !scanCtorPrefix(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { saveCall(3, xla); }
  }

  /**
   * Checks for a qualifier before SUPER, recorded in slot 4. Its callers pass a budget of 2.
   */
  private static boolean lookaheadQualifierPrefix(int xla)  {
    lookahead = xla;
    scanPos = lastPos = token;
    try { return !scanQualifierPrefix(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { saveCall(4, xla); }
  }

  /**
   * Checks for the THIS call form, recorded in slot 5.
   */
  private static boolean lookaheadThisCall(int xla){
    lookahead = xla;
    scanPos = lastPos = token;
    try { return !scanThisCallStatement(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { saveCall(5, xla); }
  }

  /**
   * Used by Name with budget 2, so two matching tokens are enough; recorded in slot 6.
   */
  private static boolean lookaheadDottedName(int xla){
    lookahead = xla;
    scanPos = lastPos = token;
    try { return !scanDottedName(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { saveCall(6, xla); }
  }

  /**
   * Used by AllocationExpression with budget 2, recorded in slot 7.
   */
  private static boolean lookaheadAllocationPrimitive(int xla){
    lookahead = xla;
    scanPos = lastPos = token;
    try { return !scanAllocationPrimitive(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { saveCall(7, xla); }
  }

  /**
   * Scan routines return true when the input does not match and false when it does. This one
   * requires a result type followed by kinds 65 and 68 in that order, and the first mismatch
   * returns true at once.
   */
  private static boolean scanMethodStart(){
    if (scanResultType()) return true;
    if (scanToken(65)) return true;
    if (scanToken(68)) return true;
    return false;
  }

  private static boolean scanMethodHead(){
    if (scanMethodStart()) return true;
    return false;
  }

  /**
   * A Name followed by kind 68.
   */
  private static boolean scanConstructorHead(){
    if (scanName()) return true;
    if (scanToken(68)) return true;
    return false;
  }

  private static boolean scanPrimitiveKind45(){
    if (scanToken(45)) return true;
    return false;
  }

  private static boolean scanPrimitiveKind15(){
    if (scanToken(15)) return true;
    return false;
  }

  private static boolean scanPrimitiveKind12(){
    if (scanToken(12)) return true;
    return false;
  }

  private static boolean scanPrimitiveKind10(){
    if (scanToken(10)) return true;
    return false;
  }

  /**
   * An optional kind-9 token: scanPos is saved and, on a mismatch, restored so the same token is
   * tried as kind 16. Restoring does not refund the budget already spent. It does not need to,
   * because lastPos stays on the fetched token and scanToken charges only for moves past lastPos.
   */
  private static boolean scanClassHead(){
    Token xsp;
    xsp = scanPos;
    if (scanToken(9)) scanPos = xsp;
    if (scanToken(16)) return true;
    return false;
  }

  /**
   * Kind 68, then an optional argument list that is undone on a mismatch, then kind 69.
   */
  private static boolean scanArguments(){
    if (scanToken(68)) return true;
    Token xsp;
    xsp = scanPos;
    if (scanArgumentList()) scanPos = xsp;
    if (scanToken(69)) return true;
    return false;
  }

  /**
   * Kind 50, then Arguments, then kind 72.
   */
  private static boolean scanThisCallStatement(){
    if (scanToken(50)) return true;
    if (scanArguments()) return true;
    if (scanToken(72)) return true;
    return false;
  }

  /**
   * An optional qualifier, then kind 47, then Arguments, then kind 72.
   */
  private static boolean scanSuperCallStatement(){
    Token xsp;
    xsp = scanPos;
    if (scanQualifierPrefix()) scanPos = xsp;
    if (scanToken(47)) return true;
    if (scanArguments()) return true;
    if (scanToken(72)) return true;
    return false;
  }

  /**
   * Two alternatives from the same start: if the this-call scan fails, scanPos is reset and the
   * super-call scan is tried. The result is true only when both fail.
   */
  private static boolean scanExplicitConstructorInvocation(){
    Token xsp;
    xsp = scanPos;
    if (scanThisCallStatement()) {
    scanPos = xsp;
    if (scanSuperCallStatement()) return true;
    }
    return false;
  }

  private static boolean scanCtorPrefix(){
    if (scanExplicitConstructorInvocation()) return true;
    return false;
  }

  /**
   * A primary expression followed by kind 74.
   */
  private static boolean scanQualifierPrefix(){
    if (scanPrimaryExpression()) return true;
    if (scanToken(74)) return true;
    return false;
  }

  private static boolean scanDotName(){
    if (scanToken(74)) return true;
    if (scanToken(65)) return true;
    return false;
  }

  /**
   * Kind 74 followed by kind 65; scanDotName has the same body.
   */
  private static boolean scanDottedName(){
    if (scanToken(74)) return true;
    if (scanToken(65)) return true;
    return false;
  }

  /**
   * Kind 38 followed by a primitive type.
   */
  private static boolean scanAllocationPrimitive(){
    if (scanToken(38)) return true;
    if (scanPrimitiveType()) return true;
    return false;
  }

  /**
   * Kind 65, then a loop of dotted-name scans. Each pass saves scanPos, and the first failed pass
   * is undone by restoring it, so the name ends after the last complete pair. The loop ends
   * because each successful pass moves scanPos forward.
   */
  private static boolean scanName(){
    if (scanToken(65)) return true;
    while (true) {
      Token xsp = scanPos;
      if (scanDottedName()) { scanPos = xsp; break; }
    }
    return false;
  }

  /**
   * A primary prefix followed by as many primary suffixes as match, with the first failed suffix
   * undone.
   */
  private static boolean scanPrimaryExpression(){
    if (scanPrimaryPrefix()) return true;
    while (true) {
      Token xsp = scanPos;
      if (scanPrimarySuffix()) { scanPos = xsp; break; }
    }
    return false;
  }

  /**
   * Tries eight single-token alternatives in turn, restoring scanPos before each, and returns true
   * only if none of them matches.
   */
  private static boolean scanPrimitiveType(){
    Token xsp;
    xsp = scanPos;
    if (scanPrimitiveKind10()) {
    scanPos = xsp;
    if (scanPrimitiveKind15()) {
    scanPos = xsp;
    if (scanPrimitiveKind12()) {
    scanPos = xsp;
    if (scanPrimitiveKind45()) {
    scanPos = xsp;
    if (scanPrimitiveKind34()) {
    scanPos = xsp;
    if (scanPrimitiveKind36()) {
    scanPos = xsp;
    if (scanPrimitiveKind27()) {
    scanPos = xsp;
    if (scanPrimitiveKind21()) return true;
    }
    }
    }
    }
    }
    }
    }
    return false;
  }

  private static boolean scanPrimitiveKind34(){
    if (scanToken(34)) return true;
    return false;
  }

  private static boolean scanPrimitiveKind36(){
    if (scanToken(36)) return true;
    return false;
  }

  private static boolean scanPrimitiveKind27(){
    if (scanToken(27)) return true;
    return false;
  }

  private static boolean scanPrimitiveKind21(){
    if (scanToken(21)) return true;
    return false;
  }

  private static boolean scanResultType(){
    if (scanType()) return true;
    return false;
  }

  /**
   * A primitive type or, failing that, a Name scanned from the same start.
   */
  private static boolean scanType(){
    Token xsp;
    xsp = scanPos;
    if (scanPrimitiveTypeChoice()) {
    scanPos = xsp;
    if (scanNameType()) return true;
    }
    return false;
  }

  /**
   * Six alternatives tried from the same start: literal, name, kind 50, kind 92 then 65, a
   * parenthesised expression, and an allocation.
   */
  private static boolean scanPrimaryPrefix(){
    Token xsp;
    xsp = scanPos;
    if (scanLiteral()) {
    scanPos = xsp;
    if (scanNamePrefix()) {
    scanPos = xsp;
    if (scanThisPrefix()) {
    scanPos = xsp;
    if (scanInitReference()) {
    scanPos = xsp;
    if (scanParenthesized()) {
    scanPos = xsp;
    if (scanAllocationPrefix()) return true;
    }
    }
    }
    }
    }
    return false;
  }

  /**
   * An expression followed by any number of comma-expression tails, with the first failed tail
   * undone.
   */
  private static boolean scanArgumentList(){
    if (scanExpression()) return true;
    while (true) {
      Token xsp = scanPos;
      if (scanArgumentTail()) { scanPos = xsp; break; }
    }
    return false;
  }

  private static boolean scanPrimitiveTypeChoice(){
    if (scanPrimitiveType()) return true;
    return false;
  }

  private static boolean scanNameType(){
    if (scanName()) return true;
    return false;
  }

  private static boolean scanNamePrefix(){
    if (scanName()) return true;
    return false;
  }

  private static boolean scanThisPrefix(){
    if (scanToken(50)) return true;
    return false;
  }

  private static boolean scanInitReference(){
    if (scanToken(92)) return true;
    if (scanToken(65)) return true;
    return false;
  }

  /**
   * Kind 68, an expression, then kind 69.
   */
  private static boolean scanParenthesized(){
    if (scanToken(68)) return true;
    if (scanExpression()) return true;
    if (scanToken(69)) return true;
    return false;
  }

  private static boolean scanAllocationPrefix(){
    if (scanAllocationExpression()) return true;
    return false;
  }

  /**
   * A dot-name, or failing that an argument list.
   */
  private static boolean scanPrimarySuffix(){
    Token xsp;
    xsp = scanPos;
    if (scanDotName()) {
    scanPos = xsp;
    if (scanArgumentsSuffix()) return true;
    }
    return false;
  }

  private static boolean scanArgumentsSuffix(){
    if (scanArguments()) return true;
    return false;
  }

  /**
   * Kind 73 followed by an expression.
   */
  private static boolean scanArgumentTail(){
    if (scanToken(73)) return true;
    if (scanExpression()) return true;
    return false;
  }

  /**
   * Four single-kind literal alternatives, then the boolean pair of kinds 54 and 24.
   */
  private static boolean scanLiteral(){
    Token xsp;
    xsp = scanPos;
    if (scanLiteralKind59()) {
    scanPos = xsp;
    if (scanLiteralKind61()) {
    scanPos = xsp;
    if (scanLiteralKind63()) {
    scanPos = xsp;
    if (scanLiteralKind64()) {
    scanPos = xsp;
    if (scanBooleanLiteralChoice()) return true;
    }
    }
    }
    }
    return false;
  }

  private static boolean scanLiteralKind64(){
    if (scanToken(64)) return true;
    return false;
  }

  private static boolean scanLiteralKind63(){
    if (scanToken(63)) return true;
    return false;
  }

  private static boolean scanLiteralKind61(){
    if (scanToken(61)) return true;
    return false;
  }

  private static boolean scanLiteralKind59(){
    if (scanToken(59)) return true;
    return false;
  }

  private static boolean scanBooleanLiteralChoice(){
    if (scanBooleanLiteral()) return true;
    return false;
  }

  private static boolean scanBooleanLiteral(){
    Token xsp;
    xsp = scanPos;
    if (scanTrueLiteral()) {
    scanPos = xsp;
    if (scanFalseLiteral()) return true;
    }
    return false;
  }

  private static boolean scanTrueLiteral(){
    if (scanToken(54)) return true;
    return false;
  }

  private static boolean scanFalseLiteral(){
    if (scanToken(24)) return true;
    return false;
  }

  private static boolean scanExpression(){
    if (scanConditionalExpression()) return true;
    return false;
  }

  private static boolean scanConditionalExpression(){
    if (scanConditionalOrExpression()) return true;
    return false;
  }

  /**
   * The expression-level scans follow the parser's chain. Each scans its first operand, then loops
   * over operator-operand tails and undoes the first tail that fails.
   */
  private static boolean scanConditionalOrExpression(){
    if (scanConditionalAndExpression()) return true;
    while (true) {
      Token xsp = scanPos;
      if (scanOrTail()) { scanPos = xsp; break; }
    }
    return false;
  }

  private static boolean scanOrTail(){
    if (scanToken(83)) return true;
    if (scanConditionalAndExpression()) return true;
    return false;
  }

  private static boolean scanConditionalAndExpression(){
    if (scanRelationalExpression()) return true;
    while (true) {
      Token xsp = scanPos;
      if (scanAndTail()) { scanPos = xsp; break; }
    }
    return false;
  }

  private static boolean scanAndTail(){
    if (scanToken(84)) return true;
    if (scanRelationalExpression()) return true;
    return false;
  }

  private static boolean scanRelationalExpression(){
    if (scanAdditiveExpression()) return true;
    while (true) {
      Token xsp = scanPos;
      if (scanRelationalTail()) { scanPos = xsp; break; }
    }
    return false;
  }

  /**
   * The nested alternatives accept any one of six operator kinds. Only if all six fail does it
   * return true; otherwise it goes on to scan the right operand.
   */
  private static boolean scanRelationalTail(){
    Token xsp;
    xsp = scanPos;
    if (scanRelOp77()) {
    scanPos = xsp;
    if (scanRelOp76()) {
    scanPos = xsp;
    if (scanRelOp80()) {
    scanPos = xsp;
    if (scanRelOp81()) {
    scanPos = xsp;
    if (scanRelOp79()) {
    scanPos = xsp;
    if (scanRelOp82()) return true;
    }
    }
    }
    }
    }
    if (scanAdditiveExpression()) return true;
    return false;
  }

  private static boolean scanRelOp82(){
    if (scanToken(82)) return true;
    return false;
  }

  private static boolean scanRelOp79(){
    if (scanToken(79)) return true;
    return false;
  }

  private static boolean scanRelOp81(){
    if (scanToken(81)) return true;
    return false;
  }

  private static boolean scanRelOp80(){
    if (scanToken(80)) return true;
    return false;
  }

  private static boolean scanRelOp76(){
    if (scanToken(76)) return true;
    return false;
  }

  private static boolean scanRelOp77(){
    if (scanToken(77)) return true;
    return false;
  }

  private static boolean scanAdditiveExpression(){
    if (scanMultiplicativeExpression()) return true;
    while (true) {
      Token xsp = scanPos;
      if (scanAdditiveTail()) { scanPos = xsp; break; }
    }
    return false;
  }

  /**
   * Kind 87 or kind 88, then a multiplicative operand.
   */
  private static boolean scanAdditiveTail(){
    Token xsp;
    xsp = scanPos;
    if (scanPlusOp()) {
    scanPos = xsp;
    if (scanMinusOp()) return true;
    }
    if (scanMultiplicativeExpression()) return true;
    return false;
  }

  private static boolean scanMinusOp(){
    if (scanToken(88)) return true;
    return false;
  }

  private static boolean scanPlusOp(){
    if (scanToken(87)) return true;
    return false;
  }

  private static boolean scanMultiplicativeExpression(){
    if (scanUnaryExpression()) return true;
    while (true) {
      Token xsp = scanPos;
      if (scanMultiplicativeTail()) { scanPos = xsp; break; }
    }
    return false;
  }

  /**
   * Kind 89, 90 or 91, then a unary operand.
   */
  private static boolean scanMultiplicativeTail(){
    Token xsp;
    xsp = scanPos;
    if (scanMulOp()) {
    scanPos = xsp;
    if (scanDivOp()) {
    scanPos = xsp;
    if (scanModOp()) return true;
    }
    }
    if (scanUnaryExpression()) return true;
    return false;
  }

  private static boolean scanModOp(){
    if (scanToken(91)) return true;
    return false;
  }

  private static boolean scanDivOp(){
    if (scanToken(90)) return true;
    return false;
  }

  private static boolean scanMulOp(){
    if (scanToken(89)) return true;
    return false;
  }

  /**
   * Kind 88 followed recursively by a unary expression, or else the form without a leading minus.
   * The recursion ends because every level moves past one token.
   */
  private static boolean scanUnaryExpression(){
    Token xsp;
    xsp = scanPos;
    if (scanMinusUnary()) {
    scanPos = xsp;
    if (scanUnaryAlt()) return true;
    }
    return false;
  }

  private static boolean scanMinusUnary(){
    if (scanToken(88)) return true;
    if (scanUnaryExpression()) return true;
    return false;
  }

  private static boolean scanUnaryAlt(){
    if (scanUnaryExpressionNotPlusMinus()) return true;
    return false;
  }

  /**
   * Kind 78 followed by a unary expression, or else a primary expression.
   */
  private static boolean scanUnaryExpressionNotPlusMinus(){
    Token xsp;
    xsp = scanPos;
    if (scanTildeUnary()) {
    scanPos = xsp;
    if (scanPrimaryAlt()) return true;
    }
    return false;
  }

  private static boolean scanTildeUnary(){
    if (scanToken(78)) return true;
    if (scanUnaryExpression()) return true;
    return false;
  }

  private static boolean scanPrimaryAlt(){
    if (scanPrimaryExpression()) return true;
    return false;
  }

  /**
   * Both alternatives start with kind 38; the second one adds a Name and Arguments.
   */
  private static boolean scanAllocationExpression(){
    Token xsp;
    xsp = scanPos;
    if (scanAllocationPrimitive()) {
    scanPos = xsp;
    if (scanAllocationWithArgs()) return true;
    }
    return false;
  }

  private static boolean scanAllocationWithArgs(){
    if (scanToken(38)) return true;
    if (scanName()) return true;
    if (scanArguments()) return true;
    return false;
  }

  /**
   * Set by the first constructor and never cleared, so any later constructor throws; ReInit is the
   * only way to parse again.
   */
  private static boolean initializedOnce = false;
  public static FunJavaParserTokenManager token_source;
  static JavaCharStream jj_input_stream;
  /**
   * The most recently consumed token. Constructors and ReInit start it as an empty Token, and its
   * next links lead to the real input as tokens are fetched.
   */
  public static Token token;
  /**
   * The token after token as last peeked by computeNextKind, or null if it had not been fetched
   * yet.
   */
  public static Token jj_nt;
  /**
   * Kind of the token after token, or -1 when not yet looked up; consumeToken and getNextToken
   * reset it.
   */
  static private int nextKind;
  /**
   * Current position of a running lookahead scan.
   */
  static private Token scanPos;
  /**
   * The furthest token the running scan has reached; scanToken spends budget only when it moves
   * beyond it.
   */
  static private Token lastPos;
  /**
   * Remaining token budget of the running scan; reaching 0 with a match triggers LookaheadSuccess.
   */
  static private int lookahead;
  /**
   * Counts tokens consumed since the last constructor or ReInit, so each value identifies one
   * input position; choiceStates and saved lookahead records are compared against it.
   */
  static private int generation;
  /**
   * For each of the 38 choice points, the generation at which its default branch was last taken.
   */
  static final private int[] choiceStates = new int[38];
  /**
   * Rows indexed by choice point: bit j of choiceMasks0[i], choiceMasks1[i] and choiceMasks2[i]
   * marks token kind j, 32+j and 64+j as acceptable there.
   */
  static private int[] choiceMasks0;
  static private int[] choiceMasks1;
  static private int[] choiceMasks2;
  /**
   * Eight slots, one per lookahead method, each the head of a linked list of recorded attempts.
   */
  static final private LookaheadCalls[] lookaheadCalls;
  /**
   * True only inside rescanTokens, where it makes scanToken report every kind it compares.
   */
  static private boolean rescanning;
  /**
   * Counts successful consumes toward the next pruning of stale lookahead records.
   */
  static private int gcCounter;
  /**
   * A single shared instance is thrown each time, so no new throwable is created per lookahead.
   */
  static final private LookaheadSuccess lookaheadSuccess;
  /**
   * Kind sequences gathered for the exception currently being built.
   */
  static private List<int[]> expectedEntries;
  static private int[] expectedEntry;
  /**
   * The kind consumeToken wanted at its last mismatch, or -1 when none is pending.
   */
  static private int failedKind;
  /**
   * Kinds seen at successive offsets during a rescan, with endPos giving how many are filled; it
   * holds 100 entries.
   */
  static private int[] lastTokens;
  static private int endPos;

  static {
    // lookaheadCalls is created here with null slots. Only a constructor or ReInit fills them, and
    // saveCall relies on that.
    initChoiceMasks0();
    initChoiceMasks1();
    initChoiceMasks2();
    lookaheadCalls = new LookaheadCalls[8];
    rescanning = false;
    gcCounter = 0;
    lookaheadSuccess = new LookaheadSuccess();
    expectedEntries = new ArrayList<>();
    failedKind = -1;
    lastTokens = new int[100];
  }

  private static void initChoiceMasks0() {
    choiceMasks0 = new int[] {0, 66048, 0, 0, 512, 8388608, Integer.MIN_VALUE, 136353280, 136353280, 136352768, 0, 0, 0,
        136352768, 0, 16777216, 136352768, 136352768, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16777216, 16777216, 0,
        16777216, 0, 16777216, 16777216, 16777216, 0, 0, 1073741824};
  }

  private static void initChoiceMasks1() {
    choiceMasks1 = new int[] {1, 8, 0, 8, 0, 0, 0, 8212, 8212, 8212, 0, 0, 0, 8212, 0, -1471905728, 8212, 8212, 0, 0, 0,
        0, 0, 0, 0, 0, 0, -1471938496, -1471938496, 0, -1471938496, 0, -1472200704, 4194304, -1471938496, 0, 64,
        4096};
  }

  private static void initChoiceMasks2() {
    choiceMasks2 = new int[] {0, 256, 1024, 256, 0, 0, 0, 2, 2, 2, 2304, 320, 512, 2, 268435456, 268435475, 2, 0, 512,
        524288, 1048576, 503808, 503808, 25165824, 25165824, 234881024, 234881024, 285229075, 268451859, 1040,
        268435475, 1040, 1, 0, 285229075, 512, 0, 0};
  }

  /**
   * Delegates to the encoding constructor with a null encoding.
   */
  public FunJavaParser(InputStream stream) {
    this(stream, null);
  }

  public FunJavaParser(InputStream stream, String encoding) {
    if (initializedOnce) {
      System.out.println("ERROR: Second call to constructor of static parser.  ");
      System.out.println("       You must either use ReInit() or set the JavaCC option STATIC to false");
      System.out.println("       during parser generation.");
      throw new Error();
    }
    initializedOnce = true;
    try {
      jj_input_stream = new JavaCharStream(stream, encoding, 1, 1);
    } catch (UnsupportedEncodingException e) {
      // An unknown encoding name is rethrown unchecked, so the constructor declares no checked
      // exception.
      throw new RuntimeException(e);
    }
    token_source = new FunJavaParserTokenManager(jj_input_stream);
    token = new Token();
    nextKind = -1;
    generation = 0;
    // Slots start at -1 so they cannot equal generation, which starts at 0 and then only grows; no
    // stale choice point is reported.
    for (int i = 0; i < 38; i++) choiceStates[i] = -1;
    for (int i = 0; i < lookaheadCalls.length; i++) lookaheadCalls[i] = new LookaheadCalls();
  }

  static public void ReInit(InputStream stream) {
    ReInit(stream, null);
  }

  /**
   * Resets the same state as the constructor but reuses the existing stream and token manager
   * objects, so a constructor must have run first.
   */
  static public void ReInit(InputStream stream, String encoding) {
    try {
      jj_input_stream.ReInit(stream, encoding, 1, 1);
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
    token_source.ReInit(jj_input_stream);
    token = new Token();
    nextKind = -1;
    generation = 0;
    for (int i = 0; i < 38; i++) choiceStates[i] = -1;
    for (int i = 0; i < lookaheadCalls.length; i++) lookaheadCalls[i] = new LookaheadCalls();
  }

  /**
   * The same setup for a character Reader, where no encoding is involved.
   */
  public FunJavaParser(Reader stream) {
    if (initializedOnce) {
      System.out.println("ERROR: Second call to constructor of static parser. ");
      System.out.println("       You must either use ReInit() or set the JavaCC option STATIC to false");
      System.out.println("       during parser generation.");
      throw new Error();
    }
    initializedOnce = true;
    jj_input_stream = new JavaCharStream(stream, 1, 1);
    token_source = new FunJavaParserTokenManager(jj_input_stream);
    token = new Token();
    nextKind = -1;
    generation = 0;
    for (int i = 0; i < 38; i++) choiceStates[i] = -1;
    for (int i = 0; i < lookaheadCalls.length; i++) lookaheadCalls[i] = new LookaheadCalls();
  }

  static public void ReInit(Reader stream) {
    jj_input_stream.ReInit(stream, 1, 1);
    token_source.ReInit(jj_input_stream);
    token = new Token();
    nextKind = -1;
    generation = 0;
    for (int i = 0; i < 38; i++) choiceStates[i] = -1;
    for (int i = 0; i < lookaheadCalls.length; i++) lookaheadCalls[i] = new LookaheadCalls();
  }

  /**
   * Uses the given token manager directly instead of building one over a character stream.
   */
  public FunJavaParser(FunJavaParserTokenManager tm) {
    if (initializedOnce) {
      System.out.println("ERROR: Second call to constructor of static parser. ");
      System.out.println("       You must either use ReInit() or set the JavaCC option STATIC to false");
      System.out.println("       during parser generation.");
      throw new Error();
    }
    initializedOnce = true;
    token_source = tm;
    token = new Token();
    nextKind = -1;
    generation = 0;
    for (int i = 0; i < 38; i++) choiceStates[i] = -1;
    for (int i = 0; i < lookaheadCalls.length; i++) lookaheadCalls[i] = new LookaheadCalls();
  }

  /**
   * An instance method, unlike the other ReInit overloads, but it resets the same static state.
   */
  public void ReInit(FunJavaParserTokenManager tm) {
    token_source = tm;
    token = new Token();
    nextKind = -1;
    generation = 0;
    for (int i = 0; i < 38; i++) choiceStates[i] = -1;
    for (int i = 0; i < lookaheadCalls.length; i++) lookaheadCalls[i] = new LookaheadCalls();
  }

  /**
   * Advances token to its successor, fetching from the token manager only when the chain has no
   * next token yet, so tokens already pulled in by a lookahead are reused. On a kind match it
   * bumps generation and returns the token. On a mismatch it moves token back, stores the wanted
   * kind in failedKind and throws the exception from generateParseException, leaving the position
   * unchanged.
   */
  static private Token consumeToken(int kind) throws ParseException {
    Token oldToken;
    if ((oldToken = token).next != null) token = token.next;
    else token = token.next = token_source.getNextToken();
    nextKind = -1;
    if (token.kind == kind) {
      generation++;
      // Every 101st successful consume, records whose gen is below the current generation drop
      // their first token reference. Those records are not above generation, so rescanTokens would
      // not replay them anyway.
      if (++gcCounter > 100) {
        gcCounter = 0;
        for (int i = 0; i < lookaheadCalls.length; i++) {
          for (LookaheadCalls v = lookaheadCalls[i]; v != null; v = v.next) {
            if (v.gen < generation) v.first = null;
          }
        }
      }
      return token;
    }
    token = oldToken;
    failedKind = kind;
    throw generateParseException();
  }

  /**
   * Thrown by scanToken to stop a scan once its budget is used up and every token so far has
   * matched. It extends Error, so it passes through the boolean scan routines without any
   * checked-exception declarations. The lookahead methods and rescanTokens catch it.
   */
  @SuppressWarnings("serial")
  static private final class LookaheadSuccess extends java.lang.Error { }

  /**
   * Moves scanPos forward one token and compares its kind. At the frontier, where scanPos equals
   * lastPos, the move costs one unit of budget and may fetch a new token. Behind the frontier,
   * after a failed alternative restored scanPos, the move is free. Example with budget 2: two
   * matching tokens leave lookahead at 0 on the frontier, so the second one throws
   * lookaheadSuccess.
   */
  static private boolean scanToken(int kind) {
    if (scanPos == lastPos) {
      lookahead--;
      if (scanPos.next == null) {
        lastPos = scanPos = scanPos.next = token_source.getNextToken();
      } else {
        lastPos = scanPos = scanPos.next;
      }
    } else {
      scanPos = scanPos.next;
    }
    // During error reporting, the distance from token to scanPos is counted and the compared kind
    // is passed to addErrorToken at that offset.
    if (rescanning) {
      int i = 0; Token tok = token;
      while (tok != null && tok != scanPos) { i++; tok = tok.next; }
      if (tok != null) addErrorToken(kind, i);
    }
    // Returning true means mismatch, which the calling scan routine passes straight up.
    if (scanPos.kind != kind) return true;
    if (lookahead == 0 && scanPos == lastPos) throw lookaheadSuccess;
    return false;
  }


/** Get the next Token. */
  static final public Token getNextToken() {
    // Advances one token without checking its kind and counts it as a new generation.
    if (token.next != null) token = token.next;
    else token = token.next = token_source.getNextToken();
    nextKind = -1;
    generation++;
    return token;
  }

/** Get the specific Token. */
  static final public Token getToken(int index) {
    // getToken(0) returns the last consumed token and getToken(1) the next one. Any missing tokens
    // are fetched and linked on the way without being consumed.
    Token t = token;
    for (int i = 0; i < index; i++) {
      if (t.next != null) t = t.next;
      else t = t.next = token_source.getNextToken();
    }
    return t;
  }

  static private int computeNextKind() {
    // Peeks the token after token, fetching and linking it if needed, and caches its kind in
    // nextKind.
    if ((jj_nt = token.next) == null) return nextKind = (token.next = token_source.getNextToken()).kind;
    else return nextKind = jj_nt.kind;
  }

  /**
   * Builds kind sequences by offset from the current token. A kind at offset endPos+1 extends the
   * sequence in lastTokens, and offsets of 100 or more are ignored because lastTokens has 100
   * slots. Any other offset, when a sequence exists, first copies it into expectedEntry. Then, for
   * a nonzero offset, it restarts the sequence with the new kind at index pos-1.
   */
  static private void addErrorToken(int kind, int pos) {
    if (pos >= 100) return;
    else if (pos == endPos + 1) {
      lastTokens[endPos++] = kind;
    } else if (endPos != 0) {
      expectedEntry = new int[endPos];
      for (int i = 0; i < endPos; i++) {
        expectedEntry[i] = lastTokens[i];
      }
      jj_entries_loop: for (int[] oldentry : expectedEntries) {
        if (oldentry.length == expectedEntry.length) {
          for (int i = 0; i < expectedEntry.length; i++) {
            if (oldentry[i] != expectedEntry[i]) {
              continue jj_entries_loop;
            }
          }
          expectedEntries.add(expectedEntry);
          break jj_entries_loop;
        }
      }
      if (pos != 0) lastTokens[(endPos = pos) - 1] = kind;
    }
  }

/** Generate ParseException. */
  static public ParseException generateParseException() {
    // Builds the expected-kind list from three sources. First the kind consumeToken wanted, then
    // every choice point whose default branch was taken at this generation, expanded through its
    // three mask words; each of these kinds becomes a one-element entry. Third, rescanTokens and a
    // final addErrorToken(0, 0) contribute longer sequences from lookaheads that looked past this
    // position. The exception carries token, the last consumed token.
    expectedEntries.clear();
    // One flag per token kind from 0 to 92.
    boolean[] la1tokens = new boolean[93];
    if (failedKind >= 0) {
      la1tokens[failedKind] = true;
      // Cleared so that the next error does not reuse it.
      failedKind = -1;
    }
    for (int i = 0; i < 38; i++) {
      if (FunJavaParser.choiceStates[i] == generation) {
        // For a row whose choiceMasks2 value is 5, bits 0 and 2 are set, so kinds 64 and 66 become
        // expected.
        for (int j = 0; j < 32; j++) {
          if ((FunJavaParser.choiceMasks0[i] & (1 << j)) != 0) {
            la1tokens[j] = true;
          }
          if ((FunJavaParser.choiceMasks1[i] & (1 << j)) != 0) {
            la1tokens[32 + j] = true;
          }
          if ((FunJavaParser.choiceMasks2[i] & (1 << j)) != 0) {
            la1tokens[64 + j] = true;
          }
        }
      }
    }
    for (int i = 0; i < 93; i++) {
      if (la1tokens[i]) {
        expectedEntry = new int[1];
        expectedEntry[0] = i;
        expectedEntries.add(expectedEntry);
      }
    }
    // endPos is reset before the replay so that sequences start fresh at offset 1.
    endPos = 0;
    rescanTokens();
    addErrorToken(0, 0);
    int[][] exptokseq = new int[expectedEntries.size()][];
    for (int i = 0; i < expectedEntries.size(); i++) {
      exptokseq[i] = expectedEntries.get(i);
    }
    return new ParseException(token, exptokseq, tokenImage);
  }

/** Enable tracing. */
  static final public void enable_tracing() {
  }

/** Disable tracing. */
  static final public void disable_tracing() {
  }

  /**
   * Replays, with rescanning on, every recorded lookahead whose gen is above the current
   * generation, meaning every scan that looked past the failing position. Each replay starts from
   * the record's saved first token with its original budget, and scanToken reports each kind it
   * compares. A LookaheadSuccess ends the replays of that slot only, because the catch sits inside
   * the slot loop.
   */
  static private void rescanTokens() {
    rescanning = true;
    for (int i = 0; i < 8; i++) {
    try {
      LookaheadCalls p = lookaheadCalls[i];
      do {
        if (p.gen > generation) {
          lookahead = p.arg; scanPos = lastPos = p.first;
          switch (i) {
            case EOF: scanClassHead(); break;
            case 1: scanConstructorHead(); break;
            case 2: scanMethodHead(); break;
            case 3: scanCtorPrefix(); break;
            case 4: scanQualifierPrefix(); break;
            case 5: scanThisCallStatement(); break;
            case SINGLE_LINE_COMMENT: scanDottedName(); break;
            case FORMAL_COMMENT: scanAllocationPrimitive(); break;
          }
        }
        p = p.next;
      } while (p != null);
      } catch(LookaheadSuccess ls) { }
    }
    rescanning = false;
  }

  /**
   * Stores a lookahead attempt in its slot's list. It reuses the first record whose gen is not
   * above generation and appends a new record if every one is still live. gen = generation + xla -
   * lookahead, where xla - lookahead counts the frontier moves. With xla Integer.MAX_VALUE the sum
   * overflows, but int arithmetic wraps, so after 3 moves gen is still generation + 3.
   */
  static private void saveCall(int index, int xla) {
    LookaheadCalls p = lookaheadCalls[index];
    while (p.gen > generation) {
      if (p.next == null) { p = p.next = new LookaheadCalls(); break; }
      p = p.next;
    }
    p.gen = generation + xla - lookahead; p.first = token; p.arg = xla;
  }

  /**
   * One recorded lookahead attempt: gen is the generation its scan reached, first the token it
   * started after, arg its budget, and next the following record in the same slot.
   */
  static final class LookaheadCalls {
    int gen;
    Token first;
    int arg;
    LookaheadCalls next;
  }

}
