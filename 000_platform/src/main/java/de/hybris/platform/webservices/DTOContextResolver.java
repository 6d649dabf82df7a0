package de.hybris.platform.webservices;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.ws.rs.ext.ContextResolver;
import javax.ws.rs.ext.Provider;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;


/**
 * The JAXB context in which the REST web services read and write a DTO: it knows every DTO of the application, so that
 * a property of a super class DTO type carries a sub class DTO as its <code>xsi:type</code> (a DTO whose getter narrows
 * the type of an item reference, such as the content of an action, needs the narrower DTO).
 */
@Provider
public class DTOContextResolver implements ContextResolver<JAXBContext>
{
	private final Set<Class<?>> dtoClasses;
	private final Map<Class<?>, JAXBContext> contexts = new ConcurrentHashMap<>();

	/**
	 * @param dtoClasses
	 *           the DTO classes of the application's item types
	 */
	public DTOContextResolver(final Set<Class<?>> dtoClasses)
	{
		this.dtoClasses = dtoClasses;
	}

	@Override
	public JAXBContext getContext(final Class<?> type)
	{
		return contexts.computeIfAbsent(type, t -> {
			final Set<Class<?>> classes = new LinkedHashSet<>();
			classes.add(t);
			classes.addAll(dtoClasses);
			try
			{
				return JAXBContext.newInstance(classes.toArray(new Class<?>[classes.size()]));
			}
			catch (final JAXBException e)
			{
				throw new IllegalStateException("cannot bind " + t.getName() + " to XML", e);
			}
		});
	}
}
