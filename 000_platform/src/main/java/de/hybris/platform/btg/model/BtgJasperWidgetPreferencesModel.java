/*
 * Model of the BtgJasperWidgetPreferences type: a JasperWidgetPreferencesModel plus one segment
 * reference. The segment is read and written through the persistence context under a qualifier,
 * not kept in a Java field.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.cockpit.reports.model.JasperWidgetPreferencesModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BtgJasperWidgetPreferences.
 */
public class BtgJasperWidgetPreferencesModel extends JasperWidgetPreferencesModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BtgJasperWidgetPreferences";
	/**
	 * Qualifier under which the segment is stored; the getter and the setter must use this same
	 * key.
	 */
	public static final String SEGMENT = "segment";

	public BtgJasperWidgetPreferencesModel()
	{
		super();
	}

	public BtgJasperWidgetPreferencesModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public BTGSegmentModel getSegment()
	{
		return getPersistenceContext().getPropertyValue(SEGMENT);
	}

	public void setSegment(final BTGSegmentModel value)
	{
		getPersistenceContext().setPropertyValue(SEGMENT, value);
	}
}
