/*
 * Makes sure the administrators' group and the administrator employee exist after essential
 * initialization. The group is looked up and created only if missing. The administrator is created
 * only if no user has its login, so an existing administrator keeps its group memberships and
 * password.
 */
package de.hybris.platform.hmc;

import de.hybris.platform.core.initialization.SystemSetup;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.Employee;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.jalo.user.UserGroup;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.util.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;


/**
 * The essential data that the console's login needs: the administrators' group <code>admingroup</code> and its
 * employee <code>admin</code>, whose password is the setting {@value #ADMIN_PASSWORD}.
 */
@SystemSetup(extension = "core")
public class HMCSystemSetup
{
	public static final String ADMIN_PASSWORD = "initialization.admin.password";

	@SystemSetup(type = SystemSetup.Type.ESSENTIAL, process = SystemSetup.Process.INIT)
	public void createAdministrator() throws JaloBusinessException
	{
		UserGroup group;
		try
		{
			group = UserManager.getInstance().getUserGroupByGroupID("admingroup");
		}
		catch (final JaloItemNotFoundException e)
		{
			// A missing group is created with its ID as the only value.
			group = (UserGroup) TypeManager.getInstance().getComposedType(UserGroup.class)
					.newInstance(Collections.singletonMap(Principal.UID, "admingroup"));
		}
		try
		{
			// The result is unused; the call only tests whether the login exists, and not finding
			// it throws.
			UserManager.getInstance().getUserByLogin("admin");
		}
		catch (final JaloItemNotFoundException e)
		{
			final String password = Config.getString(ADMIN_PASSWORD, "");
			// An unset setting reads as empty, so initialization fails instead of creating an
			// administrator without a password.
			if (password.isEmpty())
			{
				throw new IllegalStateException("The setting " + ADMIN_PASSWORD + " is required to create the administrator");
			}
			final Map<String, Object> values = new HashMap<>();
			values.put(Principal.UID, "admin");
			// The group comes from the lookup or creation above.
			values.put(Principal.GROUPS, Collections.singleton(group));
			final User admin = (User) TypeManager.getInstance().getComposedType(Employee.class).newInstance(values);
			admin.setPassword(password);
		}
	}
}
