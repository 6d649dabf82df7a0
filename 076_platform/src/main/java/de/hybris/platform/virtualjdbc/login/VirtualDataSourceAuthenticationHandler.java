/*
 * Authenticates a VJDBC login against the platform's user store and decides whether the connection
 * gets write access. checkLogin switches to the requested tenant if it is not already current,
 * then opens and activates a Jalo session with the given credentials. It looks the user up and
 * tests membership first in the read-write group and then in the read-only group, both named by
 * master-tenant configuration. True means read-write and false means read-only; other outcomes end
 * in an exception. The finally block deactivates and closes the session and undoes any tenant
 * switch.
 */
package de.hybris.platform.virtualjdbc.login;

import de.hybris.platform.core.Constants;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.jalo.user.UserGroup;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.vjdbc.SQLUserNotFoundException;
import de.simplicit.vjdbc.VJdbcException;
import de.simplicit.vjdbc.server.LoginHandler;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Override this default implemntation of authentication handler for data source to provide custom
 * authentication algorithm
 * 
 */
public class VirtualDataSourceAuthenticationHandler implements LoginHandler
{
	private static final Logger log = Logger.getLogger(VirtualDataSourceAuthenticationHandler.class.getName());
	/**
	 * Message pattern read from incorrect.login.pattern on the first failure and kept for this
	 * handler's lifetime, so later config changes are not seen by this instance.
	 */
	private String incorrectMessage = null;

	/**
	 * Read from config on every call; falls back to the admin group constant when
	 * virtualjdbc.group.readWrite is unset.
	 */
	protected String getRWUserGroupId()
	{
		return Registry.getMasterTenant().getConfig().getString("virtualjdbc.group.readWrite", Constants.USER.ADMIN_USERGROUP);
	}

	/**
	 * Read on every call; falls back to the customer group constant when
	 * virtualjdbc.group.readOnly is unset.
	 */
	protected String getROUserGroupId()
	{
		return Registry.getMasterTenant().getConfig().getString("virtualjdbc.group.readOnly", Constants.USER.CUSTOMER_USERGROUP);
	}

	private String getIncorrectMessage(final String user)
	{
		if (incorrectMessage == null)
		{
			incorrectMessage = Registry.getMasterTenant().getConfig().getString("incorrect.login.pattern",
					"Choosen user %s does not exist.");
		}
		// The login fills the pattern's %s; with the default pattern, login bob gives "Choosen
		// user bob does not exist."
		return String.format(incorrectMessage, user);
	}

	/**
	 * Performs login check if given userName belongs to virtualjdbc.group.readWrite &&
	 * virtualjdbc.group.readOnly value of property group else report login fail, on success return readWrite or not
	 * based on the group membership
	 * 
	 * @param userLogin
	 * @param tenantName
	 * @return Whether this user can log in writing or read only mode
	 * @throws VJdbcException
	 */
	@Override
	public boolean checkLogin(final String userLogin, final String userPassword, String tenantName) throws VJdbcException,
			SQLUserNotFoundException
	{
		JaloSession session = null;
		// A null or empty tenant name means the master tenant.
		tenantName = StringUtils.isEmpty(tenantName) ? "master" : tenantName;
		if (log.isDebugEnabled())
		{
			log.debug(new StringBuilder("Performing VJDBC login <<").append(userLogin).append(">> tenant <<").append(tenantName)
					.append(">>").toString());
		}
		// Rejected before any tenant switch or session exists, so the finally block has nothing to
		// undo for this case.
		if (StringUtils.isEmpty(userLogin))
		{
			throw new SQLUserNotFoundException(getIncorrectMessage(userLogin));
		}
		// The switch happens only when the requested tenant is not already current, and the
		// finally block restores the tenant only in that case.
		final boolean mustSwitch = !Registry.isCurrentTenant(Registry.getTenantByID(tenantName));
		Tenant backup = null;
		try
		{
			if (mustSwitch)
			{
				// May be null when the thread had no tenant; the finally block then unsets the
				// tenant instead of restoring one.
				backup = Registry.getCurrentTenantNoFallback();
				Registry.setCurrentTenant(Registry.getTenantByID(tenantName));
				if (log.isDebugEnabled())
				{
					log.debug(new StringBuilder("Switched tenant  to ::").append(tenantName).toString());
				}
			}

			// The password is used only here, when the session is created with it.
			session = JaloConnection.getInstance().createSession(userLogin, userPassword);
			// Activated so that the current session used below belongs to this login; the finally
			// block deactivates it.
			session.activate();
			final UserManager manager = JaloSession.getCurrentSession(Registry.getTenantByID(tenantName)).getUserManager();

			if (log.isDebugEnabled())
			{
				log.debug(new StringBuilder("Logging for session ").append(JaloSession.getCurrentSession()).toString());
			}

			final User user = manager.getUserByLogin(userLogin);
			if (user == null)
			{
				throw new SQLUserNotFoundException(getIncorrectMessage(userLogin));
			}

			if (log.isDebugEnabled())
			{
				log.debug(new StringBuilder("Found user ").append(user).append(" for id ").append(userLogin).toString());
			}

			// If a group lookup throws JaloItemNotFoundException, the inner catch tries only the
			// read-only group; if that also misses, control falls through to the final failure.
			try
			{
				// Read-write is tested first, so a user in both groups gets write access.
				if (checkIfUserIsMember(manager, getRWUserGroupId(), user, true))
				{
					return true;
				}
				else if (checkIfUserIsMember(manager, getROUserGroupId(), user, false))
				{
					return false;
				}
			}
			catch (final JaloItemNotFoundException e)
			{
				// group by id not fond
				if (checkIfUserIsMember(manager, getROUserGroupId(), user, false))
				{
					return false;
				}
			}

			if (log.isDebugEnabled())
			{
				log.debug(new StringBuilder("Choosen user <<").append(userLogin)
						.append(">> does not belong neither to group <<").append(getRWUserGroupId()).append(">> nor <<")
						.append(getROUserGroupId()).append(">>").toString());
			}

			// Reached when the user belongs to neither group.
			throw new SQLUserNotFoundException(getIncorrectMessage(userLogin));

		}
		catch (final JaloItemNotFoundException e)
		{
			if (log.isDebugEnabled())
			{
				log.debug(e);
			}
			// A missing item and a refused login give the same message as an unknown user, so the
			// client cannot tell these cases apart.
			throw new SQLUserNotFoundException(getIncorrectMessage(userLogin));
		}
		catch (final JaloSecurityException e)
		{
			if (log.isDebugEnabled())
			{
				log.debug(e);
			}
			throw new SQLUserNotFoundException(getIncorrectMessage(userLogin));
		}
		finally
		{
			// Runs even when session creation failed and session is still null.
			JaloSession.deactivate();
			if (session != null)
			{
				session.close();
			}
			if (mustSwitch)
			{
				// A null backup means the thread had no current tenant before the switch.
				if (backup == null) // NOSONAR
				{
					Registry.unsetCurrentTenant();
				}
				else
				{
					Registry.setCurrentTenant(backup);
				}
			}
		}

	}

	/**
	 * Looks up the group by id and then calls isMemberOf with the true flag. For the read-only
	 * check (checksAdmin false), a missing group is a configuration error and throws
	 * VJdbcException. For the read-write check, a missing group is only logged and the membership
	 * test still runs.
	 */
	private boolean checkIfUserIsMember(final UserManager manager, final String userGroupId, final User user,
			final boolean checksAdmin) throws VJdbcException
	{
		boolean userBelongs = false;
		final UserGroup group = manager.getUserGroupByGroupID(userGroupId);

		if (group == null)
		{
			if (!checksAdmin)
			{
				throw new VJdbcException("Choosen default/configured via virtualjdbc.group.readWrite group does  not exists "); // NOSONAR
			}
			else if (log.isDebugEnabled())
			{
				log.debug("Choosen default/configured via virtualjdbc.group.readWrite group does  not exists ");
			}
		}
		if (log.isDebugEnabled())
		{
			log.debug(new StringBuilder("Found group ").append(group).append(" for id ").append(userGroupId).toString());
		}
		userBelongs = user.isMemberOf(group, true);

		if (userBelongs)
		{
			if (log.isDebugEnabled())
			{
				log.debug(new StringBuilder("User ").append(user).append(" belongs to group ").append(group).toString());
			}
		}
		return userBelongs;
	}

}
