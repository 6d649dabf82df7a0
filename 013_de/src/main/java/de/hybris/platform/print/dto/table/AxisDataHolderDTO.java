/*
 * Extends the table data holder with an axis entry and a data provider class, mapped to
 * AxisDataHolderModel and the axisdataholder XML element; its setters, like the inherited ones,
 * add their property name to modifiedPropsSet before storing.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.print.model.table.AxisDataHolderModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(
		target = AxisDataHolderModel.class,
		factory = GenericNodeFactory.class ,
		uidProperties= "pk"
	)
@XmlRootElement(name="axisdataholder")
public class AxisDataHolderDTO extends AbstractTableDataHolderDTO
{
	/**
	 * Raw Class type: any class may be stored, and nothing here checks it against a provider type.
	 */
	private Class _dataProviderClass;

	private AxisEntryDTO _axis;



	public  AxisDataHolderDTO()
	{
		// default constructor
	}


	public  AxisEntryDTO getAxis()
	{
		return _axis;
	}

	
	public  Class getDataProviderClass()
	{
		return _dataProviderClass;
	}

	
	public void setAxis(final AxisEntryDTO _axis)
	{
		this.modifiedPropsSet.add("axis");
		this._axis = _axis;
	}


	public void setDataProviderClass(final Class _dataProviderClass)
	{
		this.modifiedPropsSet.add("dataProviderClass");
		this._dataProviderClass = _dataProviderClass;
	}

}
