/*
 * Describes a boost rule: an indexed property, an operator, a value to compare and an integer
 * boost factor, plus the search profiles it belongs to. It maps to the model type named in
 * @GraphNode and to XML. Each setter records the property name in the inherited modifiedPropsSet
 * before storing the value.
 */
package de.hybris.platform.commercesearch.dto;

import de.hybris.platform.commercesearch.model.SolrBoostRuleModel;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.solrfacetsearch.dto.config.SolrIndexedPropertyDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = SolrBoostRuleModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "solrboostrule")
public class SolrBoostRuleDTO extends ItemDTO
{
	/**
	 * Back-reference to profiles; AbstractSolrSearchProfileDTO keeps the other side in its
	 * boostRules, and neither setter updates the other side.
	 */
	private Collection<AbstractSolrSearchProfileDTO> _solrSearchProfiles;
	/**
	 * A primitive, so an unset factor reads as 0; only modifiedPropsSet shows whether 0 was
	 * assigned through setBoostFactor or is just the default.
	 */
	private int _boostFactor;
	private String _propertyValue;
	private String _operator;
	private SolrIndexedPropertyDTO _solrIndexedProperty;

	public int getBoostFactor()
	{
		return _boostFactor;
	}

	/**
	 * The operator is kept as a String; this interceptor and the one on setOperator convert
	 * between it and an enum value.
	 */
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getOperator()
	{
		return _operator;
	}

	public String getPropertyValue()
	{
		return _propertyValue;
	}

	public SolrIndexedPropertyDTO getSolrIndexedProperty()
	{
		return _solrIndexedProperty;
	}

	@XmlElementWrapper(name = "solrSearchProfiles")
	@XmlElement(name = "abstractSolrSearchProfile")
	public Collection<AbstractSolrSearchProfileDTO> getSolrSearchProfiles()
	{
		return _solrSearchProfiles;
	}

	public void setBoostFactor(int value)
	{
		this.modifiedPropsSet.add("boostFactor");
		this._boostFactor = value;
	}

	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setOperator(String value)
	{
		this.modifiedPropsSet.add("operator");
		this._operator = value;
	}

	public void setPropertyValue(String value)
	{
		this.modifiedPropsSet.add("propertyValue");
		this._propertyValue = value;
	}

	public void setSolrIndexedProperty(SolrIndexedPropertyDTO value)
	{
		this.modifiedPropsSet.add("solrIndexedProperty");
		this._solrIndexedProperty = value;
	}

	public void setSolrSearchProfiles(Collection<AbstractSolrSearchProfileDTO> value)
	{
		this.modifiedPropsSet.add("solrSearchProfiles");
		this._solrSearchProfiles = value;
	}
}
