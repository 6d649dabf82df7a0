/*
 * Stores an atomic type as the name of its Java class, which also serves as its code and,
 * lowercased, as its lookup code, together with its super type's PK and an inheritance path built
 * of PKs. The ejbCreate overloads, each paired with an empty ejbPostCreate, back the abstract
 * create home methods. The overloads that take a Class check or derive the name and then delegate
 * to the String overload, which writes every field, and the overload with a composed super type
 * always throws. Afterwards getJavaClass loads the class by its stored name, getSuperType resolves
 * the stored PK through the tenant's type manager, and reinitializeType rewrites the hierarchy
 * fields and raises the type system version.
 */
package de.hybris.platform.persistence.type;

import de.hybris.platform.core.PK;
import de.hybris.platform.persistence.EJBInvalidParameterException;
import de.hybris.platform.persistence.c2l.LocalizableItemEJB;
import de.hybris.platform.util.jeeapi.YFinderException;
import de.hybris.platform.util.jeeapi.YObjectNotFoundException;

import java.util.Collection;
import java.util.Date;


/**
 * The entity bean of an atomic type: a Java class of values, below the atomic type of its super class. Its fields and
 * finders are implemented by its generated wrapper.
 */
public abstract class AtomicTypeEJB extends LocalizableItemEJB implements AtomicTypeRemote
{
	/**
	 * After ejbCreate the internal code holds the same string as the Java class name.
	 */
	public abstract String getInternalCode();

	public abstract void setInternalCode(String value);

	/**
	 * A lowercased copy of the internal code, written together with it in ejbCreate.
	 */
	public abstract String getInternalCodeLowerCase();

	public abstract void setInternalCodeLowerCase(String value);

	public abstract PK getSuperTypePK();

	public abstract void setSuperTypePK(PK value);

	/**
	 * Holds the comma-separated path of PKs that ejbCreate and reinitializeType build.
	 */
	public abstract String getInheritancePathStringInternal();

	public abstract void setInheritancePathStringInternal(String value);

	public abstract String getJavaClassName();

	public abstract void setJavaClassName(String value);

	// home methods, done by the container through ejbCreate

	public abstract AtomicTypeRemote create(PK pk, Class javaClass) throws EJBDuplicateCodeException, EJBInvalidParameterException;

	public abstract AtomicTypeRemote create(PK pk, AtomicTypeRemote superType, String typeCode)
			throws EJBDuplicateCodeException, EJBInvalidParameterException;

	public abstract AtomicTypeRemote create(PK pk, AtomicTypeRemote superType, Class javaClass)
			throws EJBDuplicateCodeException, EJBInvalidParameterException;

	public abstract AtomicTypeRemote create(PK pk, String typeCode, ComposedTypeRemote superType)
			throws EJBDuplicateCodeException, EJBInvalidParameterException;

	public abstract AtomicTypeRemote findByPrimaryKey(PK key) throws YObjectNotFoundException, YFinderException;

	public abstract Collection findByCodeExact(String code) throws YFinderException;

	public abstract Collection findAll() throws YFinderException;

	public abstract Collection findChangedAfter(Date changedAfter) throws YFinderException;

	public abstract Collection findBySuperType(PK superTypePk) throws YFinderException;

	public abstract Collection findByType(PK typePk) throws YFinderException;

	public abstract Collection findByJavaClass(String javaClassName) throws YFinderException;

	public abstract Collection findByInheritancePath(String inheritancePath) throws YFinderException;

	public abstract Collection findByPKList(Collection pks) throws YFinderException;

	/**
	 * Creates the atomic type of a class without super type (Object).
	 */
	public PK ejbCreate(final PK pk, final Class javaClass) throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
		// A null super type makes the String overload begin the inheritance path with a lone
		// comma.
		return ejbCreate(pk, null, javaClass.getName());
	}

	public void ejbPostCreate(final PK pk, final Class javaClass) throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
		// nothing to add
	}

	public PK ejbCreate(final PK pk, final AtomicTypeRemote superType, final Class javaClass)
			throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
		// With a super type of java.lang.Number, the class Integer passes this check while String
		// throws. A null super type skips the check entirely.
		if (superType != null && !superType.getJavaClass().isAssignableFrom(javaClass))
		{
			throw new EJBInvalidParameterException(null, "class " + javaClass.getName() + " is no sub class of "
					+ superType.getJavaClass().getName(), 0);
		}
		// Once the class has been checked, only its name is passed on and stored.
		return ejbCreate(pk, superType, javaClass.getName());
	}

	public void ejbPostCreate(final PK pk, final AtomicTypeRemote superType, final Class javaClass)
			throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
		// nothing to add
	}

	/**
	 * Creates an atomic type of the class of the given name.
	 */
	public PK ejbCreate(final PK pk, final AtomicTypeRemote superType, final String typeCode)
			throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
		// The inherited item state is created first, and only then are this type's own fields
		// written.
		super.ejbCreate();
		setInternalCode(typeCode);
		setInternalCodeLowerCase(typeCode.toLowerCase());
		setJavaClassName(typeCode);
		setSuperTypePK(superType == null ? null : superType.getPK());
		// Without a super type, PK 5 gives ",5,". With a super type whose path is ",5,", PK 7
		// gives ",5,7,". The trailing comma lets the next level append its PK directly.
		setInheritancePathStringInternal((superType == null ? "," : superType.getInheritancePathString()) + pk + ",");
		return pk;
	}

	public void ejbPostCreate(final PK pk, final AtomicTypeRemote superType, final String typeCode)
			throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
		// nothing to add
	}

	/**
	 * An atomic type has no composed super type: always refused.
	 */
	public PK ejbCreate(final PK pk, final String typeCode, final ComposedTypeRemote superType)
			throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
		// The super type may be null here, in which case the message shows null as its code.
		throw new EJBInvalidParameterException(null, "atomic type " + typeCode + " cannot have the composed super type "
				+ (superType == null ? null : superType.getCode()), 0);
	}

	public void ejbPostCreate(final PK pk, final String typeCode, final ComposedTypeRemote superType)
			throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
		// nothing to add
	}

	@Override
	public String getCode()
	{
		return getInternalCode();
	}

	@Override
	public AtomicTypeRemote getSuperType()
	{
		final PK superTypePK = getSuperTypePK();
		// The cast expects the stored PK to name an atomic type, and ejbCreate and
		// reinitializeType only ever write the PK of an AtomicTypeRemote.
		return superTypePK == null ? null
				: (AtomicTypeRemote) entityContext.getPersistencePool().getTenant().getSystemEJB().getTypeManager().getType(superTypePK);
	}

	@Override
	public String getInheritancePathString()
	{
		return getInheritancePathStringInternal();
	}

	@Override
	public Class getJavaClass()
	{
		try
		{
			// The class is loaded by name on every call. A name that cannot be loaded becomes an
			// unchecked IllegalStateException that keeps the cause.
			return Class.forName(getJavaClassName());
		}
		catch (final ClassNotFoundException e)
		{
			throw new IllegalStateException("class " + getJavaClassName() + " of atomic type " + getPK() + " cannot be loaded", e);
		}
	}

	@Override
	public void reinitializeType(final AtomicTypeRemote superType, final Class javaClass)
	{
		// The fields and the path are recomputed in the same way as in ejbCreate, here using this
		// type's existing PK.
		setSuperTypePK(superType == null ? null : superType.getPK());
		setJavaClassName(javaClass.getName());
		setInheritancePathStringInternal((superType == null ? "," : superType.getInheritancePathString()) + getPK() + ",");
		// The changed fields are stored first, and then the version is raised so that information
		// derived from the old hierarchy gets recomputed.
		storeChanges();
		entityContext.getPersistencePool().getTenant().getSystemEJB().getTypeManager().typeSystemChanged();
	}
}
