/*
 * Holds a search profile's code, description, indexed type, boost rules and facet reconfigurations
 * for transfer between the model type named in @GraphNode and XML. Every setter adds the property
 * name to the inherited modifiedPropsSet before storing the value. The two collections are stored
 * by reference, not copied, so later changes to a passed collection show through this DTO.
 */
package de.hybris.platform.commercesearch.dto;

import de.hybris.platform.commercesearch.model.AbstractSolrSearchProfileModel;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.solrfacetsearch.dto.config.SolrIndexedTypeDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = AbstractSolrSearchProfileModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "abstractsolrsearchprofile")
public class AbstractSolrSearchProfileDTO extends ItemDTO
{
	private String _description;
	private java.util.Collection<SolrBoostRuleDTO> _boostRules;
	private java.util.Collection<SolrFacetReconfigurationDTO> _solrFacetReconfigurations;
	private String _code;
	private SolrIndexedTypeDTO _indexedType;

	/**
	 * Written as a boostRules element wrapping one solrBoostRule element per entry;
	 * SolrBoostRuleDTO points back to profiles through its own solrSearchProfiles, which
	 * setBoostRules does not update.
	 */
	@javax.xml.bind.annotation.XmlElementWrapper(name = "boostRules")
	@javax.xml.bind.annotation.XmlElement(name = "solrBoostRule")
	public java.util.Collection<SolrBoostRuleDTO> getBoostRules()
	{
		return _boostRules;
	}

	public String getCode()
	{
		return _code;
	}

	public String getDescription()
	{
		return _description;
	}

	public SolrIndexedTypeDTO getIndexedType()
	{
		return _indexedType;
	}

	@javax.xml.bind.annotation.XmlElementWrapper(name = "solrFacetReconfigurations")
	@javax.xml.bind.annotation.XmlElement(name = "solrFacetReconfiguration")
	public java.util.Collection<SolrFacetReconfigurationDTO> getSolrFacetReconfigurations()
	{
		return _solrFacetReconfigurations;
	}

	public void setBoostRules(java.util.Collection<SolrBoostRuleDTO> value)
	{
		this.modifiedPropsSet.add("boostRules");
		this._boostRules = value;
	}

	public void setCode(String value)
	{
		this.modifiedPropsSet.add("code");
		this._code = value;
	}

	public void setDescription(String value)
	{
		this.modifiedPropsSet.add("description");
		this._description = value;
	}

	public void setIndexedType(SolrIndexedTypeDTO value)
	{
		this.modifiedPropsSet.add("indexedType");
		this._indexedType = value;
	}

	/**
	 * The recorded string equals the property name of getSolrFacetReconfigurations; keep the two
	 * in step when renaming, as every setter here does.
	 */
	public void setSolrFacetReconfigurations(java.util.Collection<SolrFacetReconfigurationDTO> value)
	{
		this.modifiedPropsSet.add("solrFacetReconfigurations");
		this._solrFacetReconfigurations = value;
	}
}
