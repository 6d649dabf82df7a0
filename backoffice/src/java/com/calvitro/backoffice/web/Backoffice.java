package com.calvitro.backoffice.web;

import com.calvitro.cockpitng.util.BackofficeSpringUtil;

import de.hybris.platform.core.Registry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.Properties;

import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.zkoss.util.resource.LabelLocator2;
import org.zkoss.util.resource.Labels;


/**
 * The back office of a running platform: its Spring context (the beans of every
 * <code>cockpitng/*-backoffice-spring.xml</code>, with the platform's context as its parent) and its widget
 * definitions. Employees log in to it (the initialization's administrator <code>admin</code> among them).
 */
public final class Backoffice
{
	public static final String SPRING_FILES = "classpath*:cockpitng/*-backoffice-spring.xml";

	private static volatile Backoffice current;

	private final GenericXmlApplicationContext applicationContext;
	private final CockpitDefinitions definitions;

	private Backoffice(final GenericXmlApplicationContext applicationContext, final CockpitDefinitions definitions)
	{
		this.applicationContext = applicationContext;
		this.definitions = definitions;
	}

	/**
	 * Starts the back office on the platform's master tenant (activated if need be), with the beans and definitions of
	 * the class loader's class path.
	 */
	public static synchronized Backoffice start(final ClassLoader classLoader)
	{
		if (current != null)
		{
			return current;
		}
		Registry.activateMasterTenant();
		final GenericXmlApplicationContext context = new GenericXmlApplicationContext();
		context.setClassLoader(classLoader);
		context.setParent(Registry.getApplicationContext());
		AnnotationConfigUtils.registerAnnotationConfigProcessors(context);
		context.load(SPRING_FILES);
		context.refresh();
		BackofficeSpringUtil.setApplicationContext(context);
		final CockpitDefinitions definitions;
		try
		{
			definitions = CockpitDefinitions.load(classLoader);
		}
		catch (final IOException e)
		{
			throw new UncheckedIOException(e);
		}
		registerLabels(definitions.getLabels());
		current = new Backoffice(context, definitions);
		return current;
	}

	/**
	 * Closes the back office's Spring context.
	 */
	public static synchronized void stop()
	{
		if (current != null)
		{
			current.applicationContext.close();
			BackofficeSpringUtil.setApplicationContext(null);
			current = null;
		}
	}

	public static Backoffice getCurrent()
	{
		return current;
	}

	public GenericXmlApplicationContext getApplicationContext()
	{
		return applicationContext;
	}

	public CockpitDefinitions getDefinitions()
	{
		return definitions;
	}

	/**
	 * @return a new instance of the class whose <code>@Resource</code> and <code>@Autowired</code> members hold the
	 *         back office's beans
	 */
	public <T> T createBean(final String className)
	{
		try
		{
			final Class<?> type = Class.forName(className, true, applicationContext.getClassLoader());
			return (T) applicationContext.getAutowireCapableBeanFactory().createBean(type);
		}
		catch (final ClassNotFoundException e)
		{
			throw new IllegalStateException("no class " + className, e);
		}
	}

	private static void registerLabels(final Map<String, String> labels)
	{
		final Properties properties = new Properties();
		properties.putAll(labels);
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		try
		{
			properties.store(out, null);
		}
		catch (final IOException e)
		{
			throw new UncheckedIOException(e);
		}
		final byte[] bytes = out.toByteArray();
		Labels.register(new LabelLocator2()
		{
			@Override
			public java.io.InputStream locate(final java.util.Locale locale)
			{
				return locale == null ? new ByteArrayInputStream(bytes) : null;
			}

			@Override
			public String getCharset()
			{
				return "ISO-8859-1";
			}
		});
		Labels.reset();
	}
}
