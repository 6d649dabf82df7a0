/*
 * Resolves an interface by name and, when no such class can be loaded, builds an empty interface
 * at runtime with Javassist that extends the given type. getOrGenerateInterface first tries
 * Class.forName without locking. Only on failure does it enter the synchronized generateInterface,
 * which checks again so that concurrent callers define the class only once. It then turns the
 * CtClass from makeInterface into a loaded class.
 */
package de.hybris.platform.validation.services.impl;

import de.hybris.platform.validation.services.InterfaceGenerator;

import java.util.Objects;

import javassist.CannotCompileException;
import javassist.ClassPool;
import javassist.CtClass;

public class DefaultInterfaceGenerator implements InterfaceGenerator
{

	@Override
	public Class<?> getOrGenerateInterface(final String interfaceName, final Class<?> superClass)
	{
		Objects.requireNonNull(interfaceName, "interfaceName cannot be null");
		try
		{
			return Class.forName(interfaceName);
		}
		catch (final ClassNotFoundException e)
		{
			return generateInterface(interfaceName, superClass);
		}
	}

	private synchronized Class<?> generateInterface(String interfaceName, Class<?> superClass)
	{
		try
		{
			// another caller may have defined it while this one waited for the lock
			return Class.forName(interfaceName);
		}
		catch (final ClassNotFoundException e)
		{
			// not defined yet, generate it below
		}
		final CtClass clazz = makeInterface(interfaceName, superClass);
		// Keeps the CtClass data after toClass, and unfreezes a class taken from the pool so that
		// it can be converted again.
		clazz.stopPruning(true);
		clazz.defrost();

		try {
			return clazz.toClass(getClass().getClassLoader(), null);
		} catch (CannotCompileException e) {
			// A compile failure surfaces as an unchecked IllegalArgumentException.
			throw new IllegalArgumentException("Cannot compile given payload interface: " + e.getMessage() ,e);
		}
	}

	private CtClass makeInterface(String interfaceName, Class<?> superClass)
	{
		final ClassPool pool = ClassPool.getDefault();
		// reuse an interface already known to the class pool
		final CtClass existingInterface = pool.getOrNull(interfaceName);
		if (existingInterface != null)
		{
			return existingInterface;
		}
		// A null superClass, or one the pool cannot find, gives an interface with no
		// superinterface.
		final CtClass superClassCt = (superClass == null ? null : pool.getOrNull(superClass.getName()));
		return pool.makeInterface(interfaceName, superClassCt);
	}
}
