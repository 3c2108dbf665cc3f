/*
 * Parses an XML element into a MapBean definition: base parsing runs first, then the
 * "ignore-unresolvable" attribute becomes the boolean ignoreInvalidKeys property.
 */
package renviVik;

import org.w3c.dom.Element;

class IgnoreInvalidKeysParser extends AbstractBeanParser {
    @Override
    protected Class<?> getBeanClass(Element element) {
        return MapBean.class;
    }

    @Override
    protected void doParse(Element element, ParserContext parserContext, BeanBuilder builder) {
        super.doParse(element, parserContext, builder);
        builder.addPropertyValue("ignoreInvalidKeys", Boolean.valueOf(element.getAttribute("ignore-unresolvable")));
    }
}
