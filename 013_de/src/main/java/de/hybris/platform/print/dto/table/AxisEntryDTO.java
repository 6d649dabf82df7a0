/*
 * Carries one table axis entry: its sort configurations, locked flag, id, cells and catalog
 * version, mapped to AxisEntryModel and the axisentry XML element. Setters add their property name
 * to the inherited modifiedPropsSet before storing the value, and getters return the stored
 * reference unchanged.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.catalog.dto.CatalogVersionDTO;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.print.model.table.AxisEntryModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(
		target = AxisEntryModel.class,
		factory = GenericNodeFactory.class ,
		uidProperties= "pk"
	)
@XmlRootElement(name="axisentry")
public class AxisEntryDTO extends ItemDTO
{
	private List<SortConfigDTO> _sortConfigs;

	/**
	 * Boxed Boolean, so the locked state can be absent (null) as well as true or false.
	 */
	private Boolean _locked;

	private String _id;

	/**
	 * Cells are typed as Collection, unlike sortConfigs, so callers get no index access or
	 * ordering promise from the type.
	 */
	private Collection<CellEntryDTO> _cells;

	private CatalogVersionDTO _catalogVersion;



	public  AxisEntryDTO()
	{
		// default constructor
	}


	public  CatalogVersionDTO getCatalogVersion()
	{
		return _catalogVersion;
	}

	
	/**
	 * In XML the cells appear inside a cells wrapper element, one cellEntry element each.
	 */
	@XmlElementWrapper(name="cells")
	@XmlElement(name="cellEntry")
	public  Collection<CellEntryDTO> getCells()
	{
		return _cells;
	}

	
	public  String getId()
	{
		return _id;
	}

	
	public  Boolean getLocked()
	{
		return _locked;
	}

	
	/**
	 * Sort configurations are likewise wrapped in a sortConfigs element, one sortConfig element
	 * per entry.
	 */
	@XmlElementWrapper(name="sortConfigs")
	@XmlElement(name="sortConfig")
	public  List<SortConfigDTO> getSortConfigs()
	{
		return _sortConfigs;
	}

	
	public void setCatalogVersion(final CatalogVersionDTO _catalogVersion)
	{
		this.modifiedPropsSet.add("catalogVersion");
		this._catalogVersion = _catalogVersion;
	}


	public void setCells(final Collection<CellEntryDTO> _cells)
	{
		this.modifiedPropsSet.add("cells");
		this._cells = _cells;
	}


	public void setId(final String _id)
	{
		this.modifiedPropsSet.add("id");
		this._id = _id;
	}


	public void setLocked(final Boolean _locked)
	{
		this.modifiedPropsSet.add("locked");
		this._locked = _locked;
	}


	public void setSortConfigs(final List<SortConfigDTO> _sortConfigs)
	{
		this.modifiedPropsSet.add("sortConfigs");
		this._sortConfigs = _sortConfigs;
	}

}
