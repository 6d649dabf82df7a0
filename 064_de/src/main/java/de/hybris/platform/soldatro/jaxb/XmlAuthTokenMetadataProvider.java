/*
 * Variant of the JSON metadata that doubles every underscore in element names before delegating to
 * the parent's addAttribute, so access_token is mapped as access__token; a null name passes
 * through unchanged.
 */
package de.hybris.platform.soldatro.jaxb;

import org.eclipse.persistence.jaxb.xmlmodel.JavaType;
import org.eclipse.persistence.jaxb.xmlmodel.ObjectFactory;
import org.eclipse.persistence.jaxb.xmlmodel.XmlJavaTypeAdapter;

public class XmlAuthTokenMetadataProvider extends JsonAuthTokenMetadataProvider
{
	@Override
	protected void addAttribute(final String attributeName, final String name, final XmlJavaTypeAdapter adapter,
			final JavaType javaType, final ObjectFactory factory)
	{
		final String newName = name != null ? name.replaceAll("_", "__") : null;
		super.addAttribute(attributeName, newName, adapter, javaType, factory);
	}
}
