package de.hybris.platform.btg.condition.operand.types;

import de.hybris.platform.core.model.security.PrincipalGroupModel;

import java.util.HashSet;


/**
 * The principal groups that an operand's value holds.
 */
public class PrincipalGroupSet extends HashSet<PrincipalGroupModel>
{
	private static final long serialVersionUID = 1L;

	public PrincipalGroupSet()
	{
		super();
	}
}
