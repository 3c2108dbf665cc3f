package renviVik;

class ParserContext {
}
