/*
 * Finds the audit report configurations on the class path, parses each one with DOM into an
 * AuditReportConfig and keeps them by report name. The first call to either public method runs
 * configs(). configs() resolves the resources, passes each stream to read() and then publishes the
 * finished map, which later calls reuse. read() walks the root's direct type children through
 * children() and builds each type from its attribute elements.
 */
package de.hybris.platform.audit.internal.config.impl;

import de.hybris.platform.audit.internal.config.AtomicAttribute;
import de.hybris.platform.audit.internal.config.AuditConfigService;
import de.hybris.platform.audit.internal.config.AuditReportConfig;
import de.hybris.platform.audit.internal.config.ReferenceAttribute;
import de.hybris.platform.audit.internal.config.RelationAttribute;
import de.hybris.platform.audit.internal.config.Type;
import de.hybris.platform.audit.internal.config.VirtualAttribute;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;


/**
 * The audit report configurations of the class path: every <code>audit/*-audit.xml</code>, an
 * <code>&lt;audit-report-config name=".." root=".."&gt;</code> of <code>&lt;type code=".."&gt;</code> elements that list
 * the type's <code>atomic-attribute</code> (qualifier), <code>reference-attribute</code> and
 * <code>relation-attribute</code> (qualifier or relation, type, many) and <code>virtual-attribute</code> (name). They
 * are read when first asked for.
 */
public class DefaultAuditConfigService implements AuditConfigService
{
	/**
	 * The classpath*: prefix makes the resolver return matches from every class path root and jar,
	 * not only from the first one that has the folder.
	 */
	public static final String CONFIGS = "classpath*:audit/*-audit.xml";

	/**
	 * Stays null until a load finishes without error. volatile lets a map assigned by one thread
	 * be seen by the others. Concurrent first calls may each read the files, and each assigns its
	 * own complete map.
	 */
	private volatile Map<String, AuditReportConfig> configs;

	@Override
	public AuditReportConfig getConfigForName(final String name)
	{
		final AuditReportConfig config = configs().get(name);
		if (config == null)
		{
			throw new IllegalArgumentException("no audit report configuration " + name);
		}
		return config;
	}

	@Override
	public List<String> getConfigNames()
	{
		// Returns a copy, so callers cannot change the cache. The names come in the order the
		// resources were resolved.
		return new ArrayList<>(configs().keySet());
	}

	private Map<String, AuditReportConfig> configs()
	{
		if (configs == null)
		{
			final Map<String, AuditReportConfig> read = new LinkedHashMap<>();
			try
			{
				for (final Resource resource : new PathMatchingResourcePatternResolver(getClass().getClassLoader())
						.getResources(CONFIGS))
				{
					try (InputStream in = resource.getInputStream())
					{
						final AuditReportConfig config = read(in);
						// A later file with a name already seen replaces the earlier config, but
						// the name keeps its first position in the order.
						read.put(config.getName(), config);
					}
				}
			}
			catch (final IOException e)
			{
				// One failing file aborts the whole load and leaves the cache null, so the next
				// call reads every file again.
				throw new UncheckedIOException("cannot read the audit report configurations", e);
			}
			configs = read;
		}
		return configs;
	}

	private static AuditReportConfig read(final InputStream in) throws IOException
	{
		final Element root;
		try
		{
			final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Any document with a DOCTYPE then fails to parse. A parser that lacks this feature
			// throws ParserConfigurationException, which the catch below also wraps into
			// IOException.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			root = factory.newDocumentBuilder().parse(in).getDocumentElement();
		}
		catch (final ParserConfigurationException | SAXException e)
		{
			throw new IOException("cannot read an audit report configuration", e);
		}
		// Types are collected by code first, so a repeated code keeps only its last element, at
		// the first one's position. A missing code attribute gives the key "", because DOM
		// getAttribute returns an empty string for an absent attribute.
		final Map<String, Element> typeElements = new LinkedHashMap<>();
		for (final Element type : children(root, "type"))
		{
			typeElements.put(type.getAttribute("code"), type);
		}
		final Map<String, Type> types = new LinkedHashMap<>();
		for (final Map.Entry<String, Element> type : typeElements.entrySet())
		{
			final Type.Builder builder = Type.builder().withCode(type.getKey());
			for (final Element attribute : children(type.getValue(), "atomic-attribute"))
			{
				builder.withAtomicAttribute(new AtomicAttribute(attribute.getAttribute("qualifier")));
			}
			for (final Element attribute : children(type.getValue(), "reference-attribute"))
			{
				// The referenced type carries only its code; its attributes live on the matching
				// entry of the types list. Boolean.valueOf gives true only for "true" in any case,
				// so a missing many is false.
				builder.withReferenceAttribute(new ReferenceAttribute(attribute.getAttribute("qualifier"),
						Type.builder().withCode(attribute.getAttribute("type")).build(),
						Boolean.valueOf(attribute.getAttribute("many"))));
			}
			for (final Element attribute : children(type.getValue(), "relation-attribute"))
			{
				builder.withRelationAttribute(new RelationAttribute(attribute.getAttribute("relation"),
						Type.builder().withCode(attribute.getAttribute("type")).build(),
						Boolean.valueOf(attribute.getAttribute("many"))));
			}
			for (final Element attribute : children(type.getValue(), "virtual-attribute"))
			{
				builder.withVirtualAttribute(new VirtualAttribute(attribute.getAttribute("name")));
			}
			types.put(type.getKey(), builder.build());
		}
		// A root with no matching type element, for example root="A" without a type element whose
		// code is A, gets a code-only Type that is not in the returned list.
		final String rootType = root.getAttribute("root");
		return new AuditReportConfig(root.getAttribute("name"),
				types.getOrDefault(rootType, Type.builder().withCode(rootType).build()), new ArrayList<>(types.values()));
	}

	/**
	 * Returns only the direct element children whose tag name equals name exactly, in document
	 * order. Text, comments and deeper descendants are skipped, and a prefixed tag such as x:type
	 * does not match type.
	 */
	private static List<Element> children(final Element parent, final String name)
	{
		final List<Element> elements = new ArrayList<>();
		final NodeList children = parent.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			if (children.item(i).getNodeType() == Node.ELEMENT_NODE && name.equals(((Element) children.item(i)).getTagName()))
			{
				elements.add((Element) children.item(i));
			}
		}
		return elements;
	}
}
