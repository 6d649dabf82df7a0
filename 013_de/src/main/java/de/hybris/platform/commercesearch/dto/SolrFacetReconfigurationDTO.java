/*
 * Carries a facet reconfiguration: the facet it changes, a facet type, visibility, a priority, a
 * custom sort provider name and a description, plus the search profiles that hold it. It maps to
 * the model type named in @GraphNode and to XML. Each setter adds the property name to the
 * inherited modifiedPropsSet and then stores the value by reference.
 */
package de.hybris.platform.commercesearch.dto;

import de.hybris.platform.commercesearch.model.SolrFacetReconfigurationModel;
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

@GraphNode(target = SolrFacetReconfigurationModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "solrfacetreconfiguration")
public class SolrFacetReconfigurationDTO extends ItemDTO
{
	private String _description;
	/**
	 * A boxed Integer, so null means no priority was given, unlike the primitive visible flag,
	 * which can never be null.
	 */
	private Integer _priority;
	private String _customFacetSortProvider;
	private Collection<AbstractSolrSearchProfileDTO> _solrSearchProfiles;
	private SolrIndexedPropertyDTO _facet;
	private String _facetType;
	/**
	 * Defaults to false; a false from isVisible alone does not tell whether setVisible(false) was
	 * called, while modifiedPropsSet does.
	 */
	private boolean _visible;

	public String getCustomFacetSortProvider()
	{
		return _customFacetSortProvider;
	}

	public String getDescription()
	{
		return _description;
	}

	public SolrIndexedPropertyDTO getFacet()
	{
		return _facet;
	}

	/**
	 * The facet type is stored as a String; this interceptor and the one on setFacetType convert
	 * between it and an enum value.
	 */
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getFacetType()
	{
		return _facetType;
	}

	public Integer getPriority()
	{
		return _priority;
	}

	/**
	 * Written as a solrSearchProfiles element with one abstractSolrSearchProfile child per entry;
	 * AbstractSolrSearchProfileDTO lists this reconfiguration in its own collection, which
	 * setSolrSearchProfiles leaves unchanged.
	 */
	@XmlElementWrapper(name = "solrSearchProfiles")
	@XmlElement(name = "abstractSolrSearchProfile")
	public Collection<AbstractSolrSearchProfileDTO> getSolrSearchProfiles()
	{
		return _solrSearchProfiles;
	}

	public boolean isVisible()
	{
		return _visible;
	}

	public void setCustomFacetSortProvider(String value)
	{
		this.modifiedPropsSet.add("customFacetSortProvider");
		this._customFacetSortProvider = value;
	}

	public void setDescription(String value)
	{
		this.modifiedPropsSet.add("description");
		this._description = value;
	}

	public void setFacet(SolrIndexedPropertyDTO value)
	{
		this.modifiedPropsSet.add("facet");
		this._facet = value;
	}

	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setFacetType(String value)
	{
		this.modifiedPropsSet.add("facetType");
		this._facetType = value;
	}

	public void setPriority(Integer value)
	{
		this.modifiedPropsSet.add("priority");
		this._priority = value;
	}

	public void setSolrSearchProfiles(Collection<AbstractSolrSearchProfileDTO> value)
	{
		this.modifiedPropsSet.add("solrSearchProfiles");
		this._solrSearchProfiles = value;
	}

	public void setVisible(boolean value)
	{
		this.modifiedPropsSet.add("visible");
		this._visible = value;
	}
}
