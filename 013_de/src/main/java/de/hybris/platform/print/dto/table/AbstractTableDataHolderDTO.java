/*
 * Carries a table data holder's catalog version, table block, parameter map and id between the
 * abstracttabledataholder XML element and AbstractTableDataHolderModel. AxisDataHolderDTO and
 * CellDataHolderDTO extend it, so their setters and these write to the same inherited
 * modifiedPropsSet. Each setter adds its property name there before storing the value, and getters
 * just return the field.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.catalog.dto.CatalogVersionDTO;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.print.model.table.AbstractTableDataHolderModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(
		target = AbstractTableDataHolderModel.class,
		factory = GenericNodeFactory.class ,
		uidProperties= "pk"
	)
@XmlRootElement(name="abstracttabledataholder")
public class AbstractTableDataHolderDTO extends ItemDTO
{
	private CatalogVersionDTO _catalogVersion;

	private TableBlockDTO _table;

	private MapParameterValueDTO _parametersInternal;

	private String _id;



	public  AbstractTableDataHolderDTO()
	{
		// default constructor
	}


	public  CatalogVersionDTO getCatalogVersion()
	{
		return _catalogVersion;
	}

	
	public  String getId()
	{
		return _id;
	}

	
	public MapParameterValueDTO getParametersInternal()
	{
		return _parametersInternal;
	}

	
	public  TableBlockDTO getTable()
	{
		return _table;
	}

	
	public void setCatalogVersion(final CatalogVersionDTO _catalogVersion)
	{
		this.modifiedPropsSet.add("catalogVersion");
		this._catalogVersion = _catalogVersion;
	}


	public void setId(final String _id)
	{
		this.modifiedPropsSet.add("id");
		this._id = _id;
	}


	/**
	 * Records parametersInternal as modified even when the new value is null or the same as the
	 * old one, since no comparison is made.
	 */
	public void setParametersInternal(final MapParameterValueDTO _parametersInternal)
	{
		this.modifiedPropsSet.add("parametersInternal");
		this._parametersInternal = _parametersInternal;
	}


	public void setTable(final TableBlockDTO _table)
	{
		this.modifiedPropsSet.add("table");
		this._table = _table;
	}

}
