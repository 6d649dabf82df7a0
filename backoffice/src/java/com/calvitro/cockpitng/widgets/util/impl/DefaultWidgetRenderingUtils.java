/*
 * Builds the label of one attribute of an object in three overridable steps: describe the
 * attribute, read its value, then turn the read result into a QualifierLabel. The read checks
 * permission before it touches the value, so a restricted value is never fetched. A runtime
 * exception from the model service becomes a failed result instead of being thrown.
 */
package com.calvitro.cockpitng.widgets.util.impl;

import com.calvitro.cockpitng.dataaccess.facades.permissions.PermissionFacade;
import com.calvitro.cockpitng.dataaccess.facades.type.DataAttribute;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.dataaccess.services.PropertyReadResult;
import com.calvitro.cockpitng.labels.LabelService;
import com.calvitro.cockpitng.widgets.util.QualifierLabel;

import de.hybris.platform.servicelayer.model.ModelService;

import org.springframework.beans.factory.annotation.Required;


/**
 * Reads the attributes of items for widgets and labels their values: a value the user may not read is restricted, one
 * that can't be read failed.
 */
public class DefaultWidgetRenderingUtils
{
	private ModelService modelService;
	private PermissionFacade permissionFacade;
	private LabelService labelService;

	public QualifierLabel getAttributeLabel(final Object object, final DataType dataType, final String qualifier)
	{
		final DataAttribute attribute = getDataAttribute(object, dataType, qualifier);
		return computeLabel(qualifier, attribute, readProperty(object, dataType, qualifier, attribute));
	}

	protected DataAttribute getDataAttribute(final Object object, final DataType dataType, final String qualifier)
	{
		// The default ignores the object and the type and uses only the qualifier.
		return new DataAttribute(qualifier);
	}

	protected PropertyReadResult readProperty(final Object object, final DataType dataType, final String qualifier,
			final DataAttribute attribute)
	{
		if (!permissionFacade.canReadInstanceProperty(object, qualifier))
		{
			return new PropertyReadResult(PropertyReadResult.RESTRICTED, null);
		}
		try
		{
			return new PropertyReadResult(PropertyReadResult.SUCCESS, modelService.getAttributeValue(object, qualifier));
		}
		catch (final RuntimeException e)
		{
			return new PropertyReadResult(PropertyReadResult.FAILED, null);
		}
	}

	protected QualifierLabel computeLabel(final String qualifier, final DataAttribute attribute,
			final PropertyReadResult readResult)
	{
		// The label service is consulted only for a successful read; otherwise the label is null,
		// and callers tell restricted from failed by the status byte.
		return new QualifierLabel((byte) readResult.getStatus(),
				readResult.isSuccessful() ? labelService.getObjectLabel(readResult.getValue()) : null);
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setPermissionFacade(final PermissionFacade permissionFacade)
	{
		this.permissionFacade = permissionFacade;
	}

	@Required
	public void setLabelService(final LabelService labelService)
	{
		this.labelService = labelService;
	}
}
