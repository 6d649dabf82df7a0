/*
 * Stand-in for the profile-graph client that the REST client framework com.calvitro.charon (not served by any public
 * registry) builds for CxSecuredGraphClient: instead of asking the profile graph service, it reads the graph from the
 * address that a setting names (a file: URL, or an http: URL on this machine).
 */
package com.calvitro.charon.graph;

import com.calvitro.charon.exp.NotFoundException;

import de.hybris.platform.personalizationyprofile.Neighbour;
import de.hybris.platform.personalizationyprofile.Relation;
import de.hybris.platform.personalizationyprofile.yaas.client.CxSecuredGraphClient;
import de.hybris.platform.servicelayer.config.ConfigurationService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * Answers the neighbours of a node from a graph in a text file, read anew on each call. Each line of the file is
 * blank, a comment (<code>#</code>), a node or a relation:
 *
 * <pre>
 * node &lt;type&gt; &lt;id&gt; [&lt;property&gt;=&lt;value&gt; ...]
 * relation &lt;schema&gt; &lt;type&gt; &lt;id&gt; &lt;type&gt; &lt;id&gt; [&lt;property&gt;=&lt;value&gt; ...]
 * </pre>
 *
 * Types are <code>&lt;namespace&gt;/&lt;type&gt;</code> (a neighbour's schema is <code>nodes/&lt;type&gt;</code>); a relation
 * joins its two nodes both ways. Ids arrive URL-encoded once more than they are in the file, as a server decodes the
 * path of a request once.
 */
public class GraphFileClient implements CxSecuredGraphClient
{
	private static final String NODES = "nodes/";
	private static final String INCLUDE = "include=";

	private ConfigurationService configurationService;
	private String urlProperty;

	@Override
	public List<Neighbour> getNeighbour(final String nodeType, final String id)
	{
		return neighbours(nodeType, id, null);
	}

	@Override
	public List<Neighbour> getNeighbour(final String nodeType, final String id, final String include)
	{
		final List<String> included = new ArrayList<>();
		for (final String param : include.split("&"))
		{
			if (param.startsWith(INCLUDE))
			{
				included.add(param.substring(INCLUDE.length()));
			}
		}
		return neighbours(nodeType, id, included);
	}

	private List<Neighbour> neighbours(final String nodeType, final String encodedId, final List<String> included)
	{
		final String id = URLDecoder.decode(encodedId, StandardCharsets.UTF_8);
		final Map<String, Map<String, Object>> nodes = new HashMap<>();
		final List<String[]> relations = new ArrayList<>();
		read(nodes, relations);
		if (!nodes.containsKey(key(nodeType, id)))
		{
			throw new NotFoundException("no node " + nodeType + " " + id + " in the profile graph");
		}
		final Map<String, Neighbour> result = new LinkedHashMap<>();
		for (final String[] relation : relations)
		{
			if (included != null && included.stream().noneMatch(relation[1]::endsWith))
			{
				continue;
			}
			if (relation[2].equals(nodeType) && relation[3].equals(id))
			{
				addNeighbour(result, nodes, relation, relation[4], relation[5]);
			}
			if (relation[4].equals(nodeType) && relation[5].equals(id))
			{
				addNeighbour(result, nodes, relation, relation[2], relation[3]);
			}
		}
		return new ArrayList<>(result.values());
	}

	private static void addNeighbour(final Map<String, Neighbour> result, final Map<String, Map<String, Object>> nodes,
			final String[] relation, final String type, final String id)
	{
		final Map<String, Object> properties = nodes.get(key(type, id));
		if (properties == null)
		{
			throw new IllegalStateException("relation " + relation[1] + " to unknown node " + type + " " + id);
		}
		final Neighbour neighbour = result.computeIfAbsent(key(type, id), k -> {
			final Neighbour created = new Neighbour();
			created.setId(id);
			created.setSchema(NODES + type);
			created.setProperties(properties);
			created.setRelations(new ArrayList<>());
			return created;
		});
		final Relation edge = new Relation();
		edge.setSchema(relation[1]);
		edge.setProperties(properties(relation, 6));
		neighbour.getRelations().add(edge);
	}

	private void read(final Map<String, Map<String, Object>> nodes, final List<String[]> relations)
	{
		final String url = configurationService.getConfiguration().getString(urlProperty, null);
		if (url == null || url.isBlank())
		{
			throw new IllegalStateException("no profile graph: the setting " + urlProperty + " is not set");
		}
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)))
		{
			String line;
			while ((line = reader.readLine()) != null)
			{
				final String[] fields = line.trim().split("\\s+");
				if (fields[0].isEmpty() || fields[0].startsWith("#"))
				{
					continue;
				}
				if ("node".equals(fields[0]) && fields.length >= 3)
				{
					nodes.put(key(fields[1], fields[2]), properties(fields, 3));
				}
				else if ("relation".equals(fields[0]) && fields.length >= 6)
				{
					relations.add(fields);
				}
				else
				{
					throw new IllegalStateException("not a node or relation of the profile graph: " + line);
				}
			}
		}
		catch (final IOException e)
		{
			throw new UncheckedIOException("cannot read the profile graph " + url, e);
		}
	}

	private static Map<String, Object> properties(final String[] fields, final int from)
	{
		final Map<String, Object> properties = new LinkedHashMap<>();
		for (final String field : Arrays.asList(fields).subList(from, fields.length))
		{
			final int eq = field.indexOf('=');
			if (eq <= 0)
			{
				throw new IllegalStateException("not a property of the profile graph: " + field);
			}
			properties.put(field.substring(0, eq), field.substring(eq + 1));
		}
		return properties;
	}

	private static String key(final String type, final String id)
	{
		return type + ' ' + id;
	}

	public void setConfigurationService(final ConfigurationService configurationService)
	{
		this.configurationService = configurationService;
	}

	/**
	 * @param urlProperty
	 *           the setting that holds the address of the graph
	 */
	public void setUrlProperty(final String urlProperty)
	{
		this.urlProperty = urlProperty;
	}
}
