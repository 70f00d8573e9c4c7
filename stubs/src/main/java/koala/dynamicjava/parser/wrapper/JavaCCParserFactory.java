// Stand-in for DynamicJava's JavaCCParserFactory (no registry serves DynamicJava): only the members this project calls.
package koala.dynamicjava.parser.wrapper;

/** The parser of Java statements that a TreeInterpreter uses. */
public class JavaCCParserFactory {

    public JavaCCParserFactory() {
    }
}
