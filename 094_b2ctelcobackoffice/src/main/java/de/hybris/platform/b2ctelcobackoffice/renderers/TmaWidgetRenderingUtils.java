/*
 * Builds attribute labels for widgets: a successfully read property is labelled by the inherited
 * computeLabel, while a failed or missing read becomes a localized placeholder label instead. A
 * read status of 1 yields the restricted-data text; a null result or any other status yields the
 * not-applicable text.
 */
package de.hybris.platform.b2ctelcobackoffice.renderers;

import com.calvitro.cockpitng.dataaccess.facades.type.DataAttribute;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.dataaccess.services.PropertyReadResult;
import com.calvitro.cockpitng.widgets.util.QualifierLabel;
import com.calvitro.cockpitng.widgets.util.impl.DefaultWidgetRenderingUtils;

import org.zkoss.util.resource.Labels;

/**
 * Extends {@link DefaultWidgetRenderingUtils} and overrides {@link #getAttributeLabel(Object, DataType, String)} to return a
 * restricted or not applicable label when the attribute could not be read.
 */
public class TmaWidgetRenderingUtils extends DefaultWidgetRenderingUtils
{
	private static final String RESTRICTED_DATA = "data.restricted";
	private static final String INVALID_DATA = "data.notapplicable";

	@Override
	public QualifierLabel getAttributeLabel(final Object object, final DataType dataType, final String qualifier)
	{
		final DataAttribute attribute = getDataAttribute(object, dataType, qualifier);

		final PropertyReadResult readResult = readProperty(object, dataType, qualifier, attribute);

		// A null read result is treated like a failed read rather than passed on to computeLabel.
		if (readResult != null && readResult.isSuccessful())
		{
			return computeLabel(qualifier, attribute, readResult);
		}
		else
		{
			return getQualifierLabel(readResult);
		}
	}

	private QualifierLabel getQualifierLabel(final PropertyReadResult readResult)
	{

		final QualifierLabel qualifierLabel;
		// Only status 1 is labelled as restricted; the byte codes 1 and 2 go through unchanged to
		// QualifierLabel beside the localized text.
		if (readResult != null && readResult.getStatus() == 1)
		{
			qualifierLabel = new QualifierLabel((byte) 1, Labels.getLabel(RESTRICTED_DATA));
		}
		else
		{
			qualifierLabel = new QualifierLabel((byte) 2, Labels.getLabel(INVALID_DATA));
		}
		return qualifierLabel;
	}
}
