/*
 * Declares the returns flow for the current order: check canReturn, read the returnable entries
 * with their quantities, validate the entered return lines, then create a refund or replacement
 * request.
 */
package de.hybris.platform.cscockpit.widgets.controllers;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cscockpit.exceptions.ValidationException;

import java.util.List;
import java.util.Map;

public interface ReturnsController extends WidgetController
{
	public boolean canReturn();

	public Map<TypedObject, Long> getReturnableOrderEntries();

	public TypedObject getCurrentOrder();

	public boolean validateCreateRefundRequest(List<ObjectValueContainer> containers) throws ValidationException;

	public boolean validateCreateReplacementRequest(List<ObjectValueContainer> containers) throws ValidationException;

	/**
	 * Refunds have a preview step held by the controller, read through getRefundOrderPreview and
	 * discarded by deleteRefundOrderPreview; unlike createReplacementRequest, createRefundRequest
	 * takes no entries.
	 */
	public TypedObject createRefundOrderPreview(List<ObjectValueContainer> containers);

	public void deleteRefundOrderPreview();

	public TypedObject getRefundOrderPreview();

	public TypedObject createRefundRequest();

	public TypedObject createReplacementRequest(List<ObjectValueContainer> containers);

}
