package de.hybris.platform.cms2.dto.contents;

import de.hybris.platform.catalog.dto.CatalogVersionDTO;
import de.hybris.platform.cms2.model.contents.CMSItemModel;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * CMS DTO bean for items.
 */
@XmlRootElement(name = "cmsitem")
@GraphNode(target = CMSItemModel.class,factory = GenericNodeFactory.class,uidProperties = "uid")
public class CMSItemDTO extends ItemDTO
{
	private CatalogVersionDTO _catalogVersion;
	private String _name;
	private String _uid;

	/**
	 * Default constructor
	 */
	public CMSItemDTO()
	{
		//DEFAULT CONSTRUCTOR
	}


	/**
	 * @return the catalogVersion
	 */
	public CatalogVersionDTO getCatalogVersion()
	{
		return _catalogVersion;
	}


	/**
	 * @return the name
	 */
	public String getName()
	{
		return _name;
	}


	/**
	 * @return the unique item identification
	 */
	@XmlAttribute
	public String getUid()
	{
		// JAXB writes uid as an attribute of the cmsitem element, not as a child element.
		return _uid;
	}


	/**
	 * @param catalogVersion
	 *           the catalogVersion to set
	 */
	public void setCatalogVersion(final CatalogVersionDTO catalogVersion)
	{
		// Every setter records its property name before assigning. Setting null still marks the
		// property as modified, and each recorded name must match the property name.
		modifiedPropsSet.add("catalogVersion");
		this._catalogVersion = catalogVersion;
	}


	/**
	 * @param name
	 *           the name to set
	 */
	public void setName(final String name)
	{
		modifiedPropsSet.add("name");
		this._name = name;
	}


	/**
	 * @param uid
	 *           item unique identification
	 */
	public void setUid(final String uid)
	{
		modifiedPropsSet.add("uid");
		this._uid = uid;
	}

}
