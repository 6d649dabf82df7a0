/*
 * Carries a facet visibility rule's code, name, condition and facet between the model type named
 * in @GraphNode and XML. Getters return fields as stored. Each setter first adds the property's
 * name to the inherited modifiedPropsSet and then stores the value, so assigning a property, even
 * to null, records its name.
 */
package de.hybris.platform.commercesearch.dto;

import de.hybris.platform.commercesearch.model.AbstractSolrFacetVisibilityRuleModel;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.solrfacetsearch.dto.config.SolrIndexedPropertyDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Links the DTO to its model type through the generic node factory and names pk as the property
 * that identifies the matching item.
 */
@GraphNode(target = AbstractSolrFacetVisibilityRuleModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "abstractsolrfacetvisibilityrule")
public class AbstractSolrFacetVisibilityRuleDTO extends ItemDTO
{
	private String _code;
	private String _condition;
	private SolrIndexedPropertyDTO _facet;
	private String _name;

	public String getCode()
	{
		return _code;
	}

	/**
	 * The condition is held as a plain String; this interceptor and the one on setCondition handle
	 * the conversion between that string and an enum value.
	 */
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getCondition()
	{
		return _condition;
	}

	public SolrIndexedPropertyDTO getFacet()
	{
		return _facet;
	}

	public String getName()
	{
		return _name;
	}

	public void setCode(String value)
	{
		this.modifiedPropsSet.add("code");
		this._code = value;
	}

	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setCondition(String value)
	{
		this.modifiedPropsSet.add("condition");
		this._condition = value;
	}

	public void setFacet(SolrIndexedPropertyDTO value)
	{
		this.modifiedPropsSet.add("facet");
		this._facet = value;
	}

	public void setName(String value)
	{
		this.modifiedPropsSet.add("name");
		this._name = value;
	}
}
