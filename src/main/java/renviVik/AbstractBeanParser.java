package renviVik;

import org.w3c.dom.Element;

abstract class AbstractBeanParser {
    // No bean class unless a subclass names one.
    protected Class<?> getBeanClass(Element element) {
        return null;
    }

    // Subclasses add their property values from the element; the base adds none.
    protected void doParse(Element element, ParserContext parserContext, BeanBuilder builder) {
    }
}
