/*
 * Carries a MobileActionKeywordModel, identified by pk and serialized as mobileactionkeyword. It
 * holds the keyword text and a type that is mapped to a platform enum through the converters on
 * its accessors. Each setter records its property name in modifiedPropsSet before storing the
 * value.
 */
package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.mobileservices.model.text.MobileActionKeywordModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = MobileActionKeywordModel.class, factory = GenericNodeFactory.class,
uidProperties =
	{ "pk" })
@XmlRootElement(name = "mobileactionkeyword")
public class MobileActionKeywordDTO extends ItemDTO
{
	private String _keyword;

	private String _type;

	public String getKeyword()
	{
		return _keyword;
	}

	// Converts the string toward the enum; the setter below carries the opposite converter.
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getType()
	{
		return _type;
	}

	public void setKeyword(final String string)
	{
		// An empty or null keyword is stored and marked as modified without any check.
		this.modifiedPropsSet.add("keyword");
		_keyword = string;
	}

	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setType(final String string)
	{
		this.modifiedPropsSet.add("type");
		_type = string;
	}

}
