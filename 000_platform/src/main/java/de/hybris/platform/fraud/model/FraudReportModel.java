/*
 * Gives the service layer a fraud report's list of symptom scorings, read through the persistence
 * context.
 */
package de.hybris.platform.fraud.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type FraudReport.
 */
public class FraudReportModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "FraudReport";
	public static final String FRAUDSYMPTOMSCORINGS = "fraudSymptomScorings";

	public FraudReportModel()
	{
		super();
	}

	public FraudReportModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Returned straight from the persistence context; a List, so the scorings keep an order.
	 */
	public List<FraudSymptomScoringModel> getFraudSymptomScorings()
	{
		return getPersistenceContext().getPropertyValue(FRAUDSYMPTOMSCORINGS);
	}
}
