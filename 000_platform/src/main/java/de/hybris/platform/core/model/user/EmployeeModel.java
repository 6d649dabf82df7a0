/*
 * Typed model for the Employee type, a UserModel with no attributes of its own, only its type code
 * and the two constructors.
 */
package de.hybris.platform.core.model.user;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type Employee.
 */
public class EmployeeModel extends UserModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Employee";

	public EmployeeModel()
	{
		super();
	}

	public EmployeeModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
