package de.hybris.platform.persistence.enumeration;

import de.hybris.platform.core.ItemDeployment;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.persistence.EJBItemNotFoundException;
import de.hybris.platform.persistence.GenericItemEJB;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.persistence.framework.PersistencePool;
import de.hybris.platform.persistence.type.ComposedTypeRemote;
import de.hybris.platform.persistence.type.EJBDuplicateCodeException;
import de.hybris.platform.persistence.type.TypeManagerEJB;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * The enumerations of a tenant: an enumeration type is a composed type below EnumerationValue (its meta type is
 * EnumerationMetaType), its values are items of it, ordered by their sequence number.
 */
public class EnumerationManagerEJB extends ManagerEJB
{
	public static final String ENUMERATIONVALUE_DEPLOYMENT = "de.hybris.platform.persistence.enumeration.EnumerationValue";

	private TypeManagerEJB tm()
	{
		return Registry.getCurrentTenant().getSystemEJB().getTypeManager();
	}

	private PersistencePool pool()
	{
		return Registry.getCurrentTenant().getPersistencePool();
	}

	/**
	 * Creates an enumeration type below the given super type (null: EnumerationValue).
	 */
	public ComposedTypeRemote createEnumerationType(final PK pk, final String code, final ComposedTypeRemote superType)
			throws EJBDuplicateCodeException
	{
		try
		{
			return tm().createNonRootComposedType(pk, superType != null ? superType : tm().getComposedType("EnumerationValue"), code,
					null, tm().getComposedType("EnumerationMetaType"), false);
		}
		catch (final EJBItemNotFoundException e)
		{
			throw new JaloSystemException(e, "the enumeration types are not initialized", 0);
		}
	}

	public EnumerationValueRemote createEnumerationValue(final PK pk, final ComposedTypeRemote type, final String code,
			final int sequenceNumber)
	{
		final ItemDeployment deployment = type.getDeployment();
		final GenericItemEJB value = (GenericItemEJB) pool().newEntity(deployment,
				pk != null ? pk : PK.createUUIDPK(deployment.getTypeCode()), type);
		final Map<String, Object> fields = new LinkedHashMap<>();
		fields.put("codeInternal", code);
		fields.put("codeLowerCase", code.toLowerCase());
		fields.put("sequenceNumber", Integer.valueOf(sequenceNumber));
		value.ejbCreate(fields);
		value.ejbPostCreate();
		pool().register(value);
		return (EnumerationValueRemote) value;
	}

	/**
	 * @return the values of the enumeration type, in their order
	 */
	public List<EnumerationValueRemote> getEnumerationValues(final ComposedTypeRemote type)
	{
		final List<EnumerationValueRemote> values = new ArrayList<>();
		final String table = Registry.getPersistenceManager().getItemDeployment(ENUMERATIONVALUE_DEPLOYMENT).getDatabaseTableName();
		try (Connection connection = Registry.getCurrentTenant().getDataSource().getConnection();
				PreparedStatement statement = connection
						.prepareStatement("SELECT PK FROM " + table + " WHERE TypePkString = ? ORDER BY SequenceNumber, PK"))
		{
			statement.setLong(1, type.getPK().getLongValue());
			try (ResultSet rs = statement.executeQuery())
			{
				while (rs.next())
				{
					values.add((EnumerationValueRemote) pool().getEntity(PK.fromLong(rs.getLong(1))));
				}
			}
		}
		catch (final SQLException e)
		{
			throw new JaloSystemException(e, "cannot read the values of " + type.getCode(), 0);
		}
		return values;
	}

	/**
	 * @return the value of the code (case-insensitive) of the enumeration type
	 * @throws EJBItemNotFoundException
	 *            if there is no such type or the type has no value of the code
	 */
	public EnumerationValueRemote getEnumerationValue(final String typeCode, final String valueCode)
			throws EJBItemNotFoundException
	{
		for (final EnumerationValueRemote value : getEnumerationValues(tm().getComposedType(typeCode)))
		{
			if (value.getCode().equalsIgnoreCase(valueCode))
			{
				return value;
			}
		}
		throw new EJBItemNotFoundException(null, "enumeration " + typeCode + " has no value " + valueCode, 0);
	}

	/**
	 * Numbers the values in the order given.
	 */
	public void sortEnumerationValues(final List<EnumerationValueRemote> values)
	{
		for (int i = 0; i < values.size(); i++)
		{
			if (values.get(i).getSequenceNumber() != i)
			{
				values.get(i).setSequenceNumber(i);
			}
		}
	}
}
