/*
 * Subtype of BMECatCatalogStepModel that adds only its own type code, so a step of this type can
 * be told apart from a plain catalog step by its type.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type TestBMECatCatalogStep.
 */
public class TestBMECatCatalogStepModel extends BMECatCatalogStepModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TestBMECatCatalogStep";

	public TestBMECatCatalogStepModel()
	{
		super();
	}

	public TestBMECatCatalogStepModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
