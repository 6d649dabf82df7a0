package de.hybris.platform.webservices;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.ObjectGraphTransformer;

import java.lang.annotation.Annotation;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.ws.rs.Path;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;

import com.sun.jersey.api.core.DefaultResourceConfig;
import com.sun.jersey.core.impl.provider.entity.XMLRootElementProvider;


/**
 * The Jersey configuration of the REST web services (init parameter <code>webservices.packages</code> of the servlet:
 * the base packages, separated by commas). Its root resources are the classes annotated with {@link Path} in the
 * <code>resource</code> packages below them; the DTO classes annotated with {@link GraphNode} in the <code>dto</code>
 * packages below them become the DTOs of their models' item types, and are read and written in one JAXB context, as
 * XML, or as JSON where the request asks for it.
 */
public class WebservicesResourceConfig extends DefaultResourceConfig
{
	public static final String PACKAGES = "webservices.packages";

	public WebservicesResourceConfig(final Map<String, Object> properties)
	{
		setPropertiesAndFeatures(properties);
		final Set<Class<?>> dtoClasses = new LinkedHashSet<>();
		for (final String basePackage : String.valueOf(properties.get(PACKAGES)).trim().split("\\s*,\\s*"))
		{
			getClasses().addAll(scan(basePackage, "**/resource/**/*.class", Path.class));
			for (final Class<?> dtoClass : scan(basePackage, "**/dto/**/*.class", GraphNode.class))
			{
				ObjectGraphTransformer.registerDTOClass(dtoClass.asSubclass(ItemDTO.class));
				dtoClasses.add(dtoClass);
			}
		}
		getSingletons().add(new DTOContextResolver(dtoClasses));
		// the application's writer of XML is asked first, so a request that names no type (Accept */* or none) gets XML
		getClasses().add(XMLRootElementProvider.App.class);
	}

	private Set<Class<?>> scan(final String basePackage, final String pattern, final Class<? extends Annotation> annotation)
	{
		final ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
		scanner.setResourcePattern(pattern);
		scanner.addIncludeFilter(new AnnotationTypeFilter(annotation, false));
		final Set<Class<?>> classes = new LinkedHashSet<>();
		for (final BeanDefinition candidate : scanner.findCandidateComponents(basePackage))
		{
			try
			{
				classes.add(Class.forName(candidate.getBeanClassName(), false, getClass().getClassLoader()));
			}
			catch (final ClassNotFoundException e)
			{
				throw new IllegalStateException("cannot load " + candidate.getBeanClassName(), e);
			}
		}
		return classes;
	}
}
