/*
 * Carries a cross-reference item's attribute, source and target items, catalog version, language,
 * id, qualifier, display details and replacement type between an XML form rooted at crossreference
 * and the CrossreferenceModel named in its GraphNode annotation. Getters only return their fields.
 * Every setter first adds its property name to the inherited modifiedPropsSet and then stores the
 * value, so the set also gains the name when null is assigned. All fields start as null after the
 * default constructor.
 */
package de.hybris.platform.print.dto.link;

import de.hybris.platform.catalog.dto.CatalogVersionDTO;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.c2l.LanguageDTO;
import de.hybris.platform.print.model.link.CrossreferenceModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The annotation names GenericNodeFactory as the factory and pk as the identifying property for
 * the graph transformer.
 */
@GraphNode(
		target = CrossreferenceModel.class,
		factory = GenericNodeFactory.class ,
		uidProperties= "pk"
	)
@XmlRootElement(name="crossreference")
public class CrossreferenceDTO extends ItemDTO
{
	private String _attribute;

	/**
	 * Source and target are typed as the base ItemDTO, so any item DTO can sit at either end of
	 * the link.
	 */
	private ItemDTO _source;

	private ItemDTO _target;

	private CatalogVersionDTO _catalogVersion;

	private String _indesignReplacementType;

	private LanguageDTO _language;

	private String _id;

	private String _qualifier;

	private String _displayDetails;



	public  CrossreferenceDTO()
	{
		// default constructor
	}


	public  String getAttribute()
	{
		return _attribute;
	}

	
	public  CatalogVersionDTO getCatalogVersion()
	{
		return _catalogVersion;
	}

	
	public  String getDisplayDetails()
	{
		return _displayDetails;
	}

	
	public  String getId()
	{
		return _id;
	}

	
	/**
	 * The getter names StringToHybrisEnumValueConverter as its interceptor, while the matching
	 * setter names HybrisEnumValueToStringConverter; inside this DTO the value is held only as a
	 * plain String.
	 */
	@GraphProperty(interceptor=StringToHybrisEnumValueConverter.class)
	public  String getIndesignReplacementType()
	{
		return _indesignReplacementType;
	}

	
	public  LanguageDTO getLanguage()
	{
		return _language;
	}

	
	public  String getQualifier()
	{
		return _qualifier;
	}

	
	public  ItemDTO getSource()
	{
		return _source;
	}

	
	public  ItemDTO getTarget()
	{
		return _target;
	}

	
	public void setAttribute(final String _attribute)
	{
		this.modifiedPropsSet.add("attribute");
		this._attribute = _attribute;
	}


	public void setCatalogVersion(final CatalogVersionDTO _catalogVersion)
	{
		this.modifiedPropsSet.add("catalogVersion");
		this._catalogVersion = _catalogVersion;
	}


	public void setDisplayDetails(final String _displayDetails)
	{
		this.modifiedPropsSet.add("displayDetails");
		this._displayDetails = _displayDetails;
	}


	public void setId(final String _id)
	{
		this.modifiedPropsSet.add("id");
		this._id = _id;
	}


	@GraphProperty(interceptor=HybrisEnumValueToStringConverter.class)
	public void setIndesignReplacementType(final String indesignReplacementType)
	{
		this.modifiedPropsSet.add("indesignReplacementType");
		this._indesignReplacementType = indesignReplacementType;
	}


	public void setLanguage(final LanguageDTO _language)
	{
		this.modifiedPropsSet.add("language");
		this._language = _language;
	}


	public void setQualifier(final String _qualifier)
	{
		this.modifiedPropsSet.add("qualifier");
		this._qualifier = _qualifier;
	}


	public void setSource(final ItemDTO _source)
	{
		this.modifiedPropsSet.add("source");
		this._source = _source;
	}


	public void setTarget(final ItemDTO _target)
	{
		this.modifiedPropsSet.add("target");
		this._target = _target;
	}

}
