/*
 * Placeholder that links to one classification attribute assignment, kept in the persistence
 * context under the CLASSATTRIBUTEASSIGNMENT key; all other placeholder state is inherited from
 * PlaceholderModel.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.catalog.model.classification.ClassAttributeAssignmentModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ClassificationAttributePlaceholder.
 */
public class ClassificationAttributePlaceholderModel extends PlaceholderModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ClassificationAttributePlaceholder";
	public static final String CLASSATTRIBUTEASSIGNMENT = "classAttributeAssignment";

	public ClassificationAttributePlaceholderModel()
	{
		super();
	}

	public ClassificationAttributePlaceholderModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public ClassAttributeAssignmentModel getClassAttributeAssignment()
	{
		// Returns whatever the persistence context holds under the key; no default is computed
		// here, so a caller must handle a missing assignment itself.
		return getPersistenceContext().getPropertyValue(CLASSATTRIBUTEASSIGNMENT);
	}

	public void setClassAttributeAssignment(final ClassAttributeAssignmentModel value)
	{
		getPersistenceContext().setPropertyValue(CLASSATTRIBUTEASSIGNMENT, value);
	}
}
