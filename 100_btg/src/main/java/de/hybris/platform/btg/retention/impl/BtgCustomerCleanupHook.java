/*
 * Deletes the BTG segment, condition and rule results attached to a customer when the retention
 * framework cleans that customer up, together with the audit records kept for each deleted result.
 * The three result collections are handled in turn, segment results first, then condition results,
 * then rule results. For each item the model is removed through the model service before its audit
 * records are cleared by type code and PK.
 */
package de.hybris.platform.btg.retention.impl;

import de.hybris.platform.btg.model.BTGConditionResultModel;
import de.hybris.platform.btg.model.BTGRuleResultModel;
import de.hybris.platform.btg.model.BTGSegmentResultModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.persistence.audit.gateway.WriteAuditGateway;
import de.hybris.platform.retention.hook.ItemCleanupHook;
import de.hybris.platform.servicelayer.model.ModelService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * Removes BTG data related to a customer.
 */
public class BtgCustomerCleanupHook implements ItemCleanupHook<CustomerModel>
{

	private static final Logger LOG = LoggerFactory.getLogger(BtgCustomerCleanupHook.class);

	private ModelService modelService;
	private WriteAuditGateway writeAuditGateway;


	@Override
	public void cleanupRelatedObjects(final CustomerModel customerModel)
	{
		LOG.debug("Cleaning up btg related objects for: {}", customerModel);
		// Each audit call passes the type code matching its own loop's result type, so one loop
		// never clears audit records of the other two result types.
		for (final BTGSegmentResultModel segmentResultModel : customerModel.getSegmentResults())
		{
			getModelService().remove(segmentResultModel);
			getWriteAuditGateway().removeAuditRecordsForType("BTGSegmentResult", segmentResultModel.getPk());
		}

		for (final BTGConditionResultModel conditionResultModel : customerModel.getConditionResults())
		{
			getModelService().remove(conditionResultModel);
			getWriteAuditGateway().removeAuditRecordsForType("BTGConditionResult", conditionResultModel.getPk());
		}

		for (final BTGRuleResultModel ruleResultModel : customerModel.getRuleResults())
		{
			getModelService().remove(ruleResultModel);
			getWriteAuditGateway().removeAuditRecordsForType("BTGRuleResult", ruleResultModel.getPk());
		}
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	/**
	 * Both collaborators are injected through these required setters and are used on every cleanup
	 * call.
	 */
	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	protected WriteAuditGateway getWriteAuditGateway()
	{
		return writeAuditGateway;
	}

	@Required
	public void setWriteAuditGateway(final WriteAuditGateway writeAuditGateway)
	{
		this.writeAuditGateway = writeAuditGateway;
	}
}
