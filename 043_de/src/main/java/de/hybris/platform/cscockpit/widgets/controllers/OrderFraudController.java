/*
 * Extends the order view with fraud review: reading an order's symptom scorings, then proceeding
 * with or rejecting it, with canProceedOrder and canRejectOrder for a caller to check before
 * acting.
 */
package de.hybris.platform.cscockpit.widgets.controllers;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.fraud.model.FraudSymptomScoringModel;

import java.util.List;

public interface OrderFraudController extends OrderController{
	public List<FraudSymptomScoringModel> getFraudSymptoms(final TypedObject order);
	public void proceedWithFraudCheckedOrder(final TypedObject order);
	public void rejectFraudOrder(final TypedObject order);
	public boolean canProceedOrder();
	public boolean canRejectOrder();
}
