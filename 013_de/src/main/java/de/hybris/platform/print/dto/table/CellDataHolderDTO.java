/*
 * Extends the table data holder with one cell entry and a data resolver class, mapped to
 * CellDataHolderModel and the celldataholder XML element.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.print.model.table.CellDataHolderModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(
		target = CellDataHolderModel.class,
		factory = GenericNodeFactory.class ,
		uidProperties= "pk"
	)
@XmlRootElement(name="celldataholder")
public class CellDataHolderDTO extends AbstractTableDataHolderDTO
{
	private CellEntryDTO _cell;

	/**
	 * A raw Class with no bound, so any class can be stored; the setter records dataResolverClass
	 * in modifiedPropsSet before assigning it.
	 */
	private Class _dataResolverClass;



	public  CellDataHolderDTO()
	{
		// default constructor
	}


	public  CellEntryDTO getCell()
	{
		return _cell;
	}

	
	public  Class getDataResolverClass()
	{
		return _dataResolverClass;
	}

	
	public void setCell(final CellEntryDTO _cell)
	{
		this.modifiedPropsSet.add("cell");
		this._cell = _cell;
	}


	public void setDataResolverClass(final Class _dataResolverClass)
	{
		this.modifiedPropsSet.add("dataResolverClass");
		this._dataResolverClass = _dataResolverClass;
	}

}
