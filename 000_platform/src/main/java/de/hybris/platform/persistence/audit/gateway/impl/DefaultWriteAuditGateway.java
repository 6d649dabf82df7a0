/*
 * Deletes the audit records of one item: it searches the SavedValues items that point at the
 * item's PK and at the composed type resolved from the given code, then removes every hit through
 * the model service. The three services come through setters marked required and must all be set
 * before the first call.
 */
package de.hybris.platform.persistence.audit.gateway.impl;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.persistence.audit.gateway.WriteAuditGateway;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.type.TypeService;

import org.springframework.beans.factory.annotation.Required;


/**
 * Keeps the audit records as the platform logs the changes of items: the SavedValues items (with their entries) whose
 * modified item is the audited one.
 */
public class DefaultWriteAuditGateway implements WriteAuditGateway
{
	/**
	 * Both parameters must be bound; a record matches only if its item and its type are the given
	 * ones.
	 */
	private static final String AUDIT_RECORDS_QUERY = "SELECT {pk} FROM {SavedValues} WHERE {modifiedItem} = ?item "
			+ "AND {modifiedItemType} = ?type";

	private FlexibleSearchService flexibleSearchService;
	private ModelService modelService;
	private TypeService typeService;

	@Override
	public void removeAuditRecordsForType(final String type, final PK pk)
	{
		final FlexibleSearchQuery query = new FlexibleSearchQuery(AUDIT_RECORDS_QUERY);
		query.addQueryParameter("item", pk);
		// The query compares against a composed type, so the code is resolved to its type first.
		query.addQueryParameter("type", typeService.getComposedTypeForCode(type));
		modelService.removeAll(flexibleSearchService.<ItemModel> search(query).getResult());
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}
}
