/*
 * Carries a column entry's width settings and table reference between the web service layer and
 * ColumnEntryModel, which GraphNode names as the target with pk as the uid property. Each setter
 * first adds its property name to the inherited modifiedPropsSet and then stores the value, so the
 * set shows which properties a caller assigned, even when the value assigned was null.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.print.model.table.ColumnEntryModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * JavaBean that represents a de.hybris.platform.print.model.table.ColumnEntryModel.
 */
@GraphNode( target = ColumnEntryModel.class, factory = GenericNodeFactory.class, uidProperties = "pk" )
@XmlRootElement( name = "columnentry" )
public class ColumnEntryDTO extends AxisEntryDTO
{
	private String _widthType;
	private TableBlockDTO _table;
	private String _widthExpression;
	private Double _width;


	public TableBlockDTO getTable() {
		return _table;
	}
	public Double getWidth() {
		return _width;
	}
	public String getWidthExpression() {
		return _widthExpression;
	}
	/**
	 * The width type is kept as a plain String. The getter and setter each carry their own
	 * GraphProperty interceptor, so both annotations must be kept in step when either one changes.
	 */
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getWidthType() {
		return _widthType;
	}
	public void setTable(final TableBlockDTO value) {
		modifiedPropsSet.add( "table" );
		_table = value;
	}
	public void setWidth(final Double value) {
		modifiedPropsSet.add( "width" );
		_width = value;
	}
	public void setWidthExpression(final String value) {
		modifiedPropsSet.add( "widthExpression" );
		_widthExpression = value;
	}
	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setWidthType(final String value) {
		modifiedPropsSet.add( "widthType" );
		_widthType = value;
	}

}
