/*
 * Gives the service layer one scored fraud symptom: its name, score and explanation, all read-only
 * here through the persistence context.
 */
package de.hybris.platform.fraud.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type FraudSymptomScoring.
 */
public class FraudSymptomScoringModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "FraudSymptomScoring";
	public static final String NAME = "name";
	public static final String SCORE = "score";
	public static final String EXPLANATION = "explanation";

	public FraudSymptomScoringModel()
	{
		super();
	}

	public FraudSymptomScoringModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	/**
	 * Boxed Double, so an unset score reads as null.
	 */
	public Double getScore()
	{
		return getPersistenceContext().getPropertyValue(SCORE);
	}

	public String getExplanation()
	{
		return getPersistenceContext().getPropertyValue(EXPLANATION);
	}
}
