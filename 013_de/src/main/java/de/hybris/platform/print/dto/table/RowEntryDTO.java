/*
 * Carries a row entry's height settings, auto-grow flag and table reference between the web
 * service layer and RowEntryModel, bound by GraphNode with pk as the uid property. Each setter
 * records its property name in the inherited modifiedPropsSet before storing the value, so
 * assigning null still marks that property.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.print.model.table.RowEntryModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * JavaBean that represents a de.hybris.platform.print.model.table.RowEntryModel.
 */
@GraphNode( target = RowEntryModel.class, factory = GenericNodeFactory.class, uidProperties = "pk" )
@XmlRootElement( name = "rowentry" )
public class RowEntryDTO extends AxisEntryDTO
{
	private TableBlockDTO _table;
	private Double _height;
	/**
	 * The boxed Boolean and Double types allow null here, which is distinct from false or 0.0.
	 */
	private Boolean _autoGrow;
	private Double _maxHeight;


	public Boolean getAutoGrow() {
		return _autoGrow;
	}
	public Double getHeight() {
		return _height;
	}
	public Double getMaxHeight() {
		return _maxHeight;
	}
	public TableBlockDTO getTable() {
		return _table;
	}
	public void setAutoGrow(final Boolean value) {
		modifiedPropsSet.add( "autoGrow" );
		_autoGrow = value;
	}
	public void setHeight(final Double value) {
		modifiedPropsSet.add( "height" );
		_height = value;
	}
	public void setMaxHeight(final Double value) {
		modifiedPropsSet.add( "maxHeight" );
		_maxHeight = value;
	}
	public void setTable(final TableBlockDTO value) {
		modifiedPropsSet.add( "table" );
		_table = value;
	}

}
