/*
 * Reads a user's profile graph through the secured graph client, starting at the "core/Identity"
 * node keyed by the user's uid. Neighbours are expanded recursively as the injected node read
 * configs direct. postConstruct must run after setNodesReadConfig and before any lookup, because
 * it builds the two maps that getNeighbour and shouldExpandNode consult. Without it, no include
 * parameters are sent and no node is expanded. A missing configuration or a NotFoundException
 * yields an empty list.
 */
package de.hybris.platform.personalizationyprofile.service.impl;

import com.calvitro.charon.exp.NotFoundException;

import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.personalizationyprofile.Neighbour;
import de.hybris.platform.personalizationyprofile.service.CxYprofileDataService;
import de.hybris.platform.personalizationyprofile.service.YprofileNodeReadConfig;
import de.hybris.platform.personalizationyprofile.util.CxYaasConfigurationUtil;
import de.hybris.platform.personalizationyprofile.yaas.client.CxSecuredGraphClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Required;

public class DefaultCxYprofileDataService implements CxYprofileDataService
{

	private static final Logger LOG = Logger.getLogger(DefaultCxYprofileDataService.class.getName());

	/**
	 * getNodeType strips everything up to and including this prefix, e.g. "nodes/core/Identity"
	 * becomes "core/Identity".
	 */
	private static final String NODES_PREFIX = "nodes/";

	private CxSecuredGraphClient cxSecuredGraphClient;

	// cxYaasConfigurationUtil is used to check if Yaas configuration is present before any request to Yaas API
	// is triggered
	private CxYaasConfigurationUtil cxYaasConfigurationUtil;

	// node configs defined in Spring - used to determine which nodes should be
	// queried/expanded
	private Collection<YprofileNodeReadConfig> nodesReadConfig;

	// nodesReadConfig transformed to map where key is nodeTypeId taken from YprofileNodeConfig and value is entire
	// YprofileNodeConfig
	private final Map<String, YprofileNodeReadConfig> nodesReadConfigMap = new HashMap<>();

	// nodesReadConfig transformed to map where key is nodeTypeId of "root" node and value is the
	// 'include' query params for Yaas client
	private final Map<String, String> includeParamMap = new HashMap<>();

	/**
	 * Both maps are cleared first so that running this again rebuilds them instead of accumulating
	 * entries; a null config collection leaves both maps empty.
	 */
	@PostConstruct
	public void postConstruct()
	{
		nodesReadConfigMap.clear();
		includeParamMap.clear();

		if (nodesReadConfig != null)
		{
			nodesReadConfig.forEach(this::addNodeConfigToMap);
			// Include strings are built only after every config has been merged, so each node type
			// gets one string covering all of its relations.
			nodesReadConfigMap.values().stream()
					.forEach(config -> addIncludeParamToMap(config.getNodeTypeId(), config.getIncludeRelations()));
		}
	}

	protected void addNodeConfigToMap(final YprofileNodeReadConfig nodeConfig)
	{
		// Configs sharing a nodeTypeId are merged into one entry. The first config seen is cloned
		// with empty sets, and the sets of each config, including the first, are added to the
		// clone, so the injected configs are not modified. For example, two "core/Identity"
		// configs with includes {a} and {b} give one entry with {a, b}.
		final YprofileNodeReadConfig existingConfig = nodesReadConfigMap.computeIfAbsent(nodeConfig.getNodeTypeId(),
				f -> cloneNodeConfig(nodeConfig));

		if (nodeConfig.getIncludeRelations() != null)
		{
			existingConfig.getIncludeRelations().addAll(nodeConfig.getIncludeRelations());
		}

		if (nodeConfig.getNodesToExpand() != null)
		{
			existingConfig.getNodesToExpand().addAll(nodeConfig.getNodesToExpand());
		}
	}

	/**
	 * Only the type id is copied; both sets start empty and are filled by addNodeConfigToMap.
	 */
	protected YprofileNodeReadConfig cloneNodeConfig(final YprofileNodeReadConfig nodeConfig)
	{
		final YprofileNodeReadConfig result = new YprofileNodeReadConfig();

		result.setNodeTypeId(nodeConfig.getNodeTypeId());
		result.setIncludeRelations(new HashSet<>());
		result.setNodesToExpand(new HashSet<>());

		return result;
	}

	protected void addIncludeParamToMap(final String nodeTypeId, final Set<String> includeParams)
	{
		// For example, {x, y} becomes "include=x&include=y", in the set's iteration order. An
		// empty set reduces to an empty Optional, so that node type gets no map entry.
		final Optional<String> params = includeParams.stream().map(include -> new StringBuilder("include=").append(include).toString())
				.reduce((first, second) -> new StringBuilder(first).append("&").append(second).toString());

		if (params.isPresent())
		{
			includeParamMap.put(nodeTypeId, params.get());
		}
	}

	@Override
	public List<Neighbour> getUserProfile(final UserModel user)
	{
		// This check runs before any remote call; if it fails, the method skips the client and
		// returns an empty list.
		if (cxYaasConfigurationUtil.isConfigurationPresent(CxSecuredGraphClient.class))
		{
			final String encodedUserId = encodeUserId(user.getUid());
			try
			{
				return getNeighbour("core/Identity", encodedUserId);
			}
			catch (final NotFoundException e)
			{
				if (LOG.isInfoEnabled())
				{
					LOG.info("Neighbour not found for user " + user.getUid());
				}
				if (LOG.isDebugEnabled())
				{
					LOG.debug("NotFoundException thrown : ", e);
				}
			}
		}

		return Collections.emptyList();
	}

	protected String encodeUserId(final String userId)
	{
		try
		{
			// The id is encoded twice, e.g. "a b" becomes "a+b" and then "a%2Bb".
			return URLEncoder.encode(URLEncoder.encode(userId, "UTF-8"), "UTF-8");
		}
		catch (final UnsupportedEncodingException e)
		{
			// If encoding fails, the raw id is used for the lookup.
			LOG.error(e);
			return userId;
		}
	}

	protected List<Neighbour> getNeighbour(final String nodeType, final String id) throws NotFoundException
	{
		// The value is null when the node type has no include relations; in that case the overload
		// without the include argument is called.
		final String includeParam = includeParamMap.get(nodeType);
		List<Neighbour> neighbour = includeParam == null ? cxSecuredGraphClient.getNeighbour(nodeType, id)
				: cxSecuredGraphClient.getNeighbour(nodeType, id, includeParamMap.get(nodeType));

		// A null or empty result skips filtering and expansion and is returned unchanged. In the
		// recursive calls, each child's node type comes from its own schema, so the depth of
		// expansion follows the nodesToExpand set of each visited type.
		if (CollectionUtils.isNotEmpty(neighbour))
		{
			// filter out first-level nodes equal to parent (parent might be included to neighbours' list)
			neighbour = neighbour.stream().filter(n -> !isNodeEqual(id, nodeType, n)).collect(Collectors.toList());

			// for neighbours which shall be deep-fetched execute following operation recursively
			neighbour.stream().filter(n -> shouldExpandNode(nodeType, n.getSchema()))
					.forEach(n -> n.setNeighbours(getNeighbour(getNodeType(n.getSchema()), n.getId())));
		}

		return neighbour;
	}

	/**
	 * Both the id and the type must match; a neighbour with the parent's id but a different schema
	 * is kept.
	 */
	protected boolean isNodeEqual(final String id, final String nodeType, final Neighbour node)
	{
		// node.getSchema() is a full path (e.g. nodes/core/Identity) we have to check last element of this path with
		// given nodeType
		if (id.equals(node.getId()) && node.getSchema() != null && node.getSchema().endsWith(nodeType))
		{
			return true;
		}

		return false;
	}

	/**
	 * The decision rests on the parent type's config. For example, if "core/Identity" lists "x/Y"
	 * in nodesToExpand, a neighbour with schema "nodes/x/Y" is expanded. A null schema, or no
	 * config for the parent type, means no expansion.
	 */
	protected boolean shouldExpandNode(final String baseNodeType, final String relatedNodeSchema)
	{
		if (relatedNodeSchema != null)
		{
			final String relatedNodeType = getNodeType(relatedNodeSchema);
			final YprofileNodeReadConfig config = nodesReadConfigMap.get(baseNodeType);

			if (config != null)
			{
				return config.getNodesToExpand().contains(relatedNodeType);
			}
		}

		return false;
	}

	/**
	 * A schema that lacks the prefix yields an empty string, which matches no config.
	 */
	protected String getNodeType(final String schema)
	{
		return StringUtils.substringAfter(schema, NODES_PREFIX);
	}

	protected CxSecuredGraphClient getCxSecuredGraphClient()
	{
		return cxSecuredGraphClient;
	}

	@Required
	public void setCxSecuredGraphClient(final CxSecuredGraphClient cxSecuredGraphClient)
	{
		this.cxSecuredGraphClient = cxSecuredGraphClient;
	}

	protected CxYaasConfigurationUtil getCxYaasConfigurationUtil()
	{
		return cxYaasConfigurationUtil;
	}

	@Required
	public void setCxYaasConfigurationUtil(final CxYaasConfigurationUtil yaasCxConfigurationUtil)
	{
		this.cxYaasConfigurationUtil = yaasCxConfigurationUtil;
	}

	protected Collection<YprofileNodeReadConfig> getNodesReadConfig()
	{
		return nodesReadConfig;
	}

	@Autowired
	public void setNodesReadConfig(final Collection<YprofileNodeReadConfig> nodesReadConfig)
	{
		this.nodesReadConfig = nodesReadConfig;
	}

	/**
	 * Both getters return the live maps that postConstruct fills, not copies.
	 */
	protected Map<String, YprofileNodeReadConfig> getNodesReadConfigMap()
	{
		return nodesReadConfigMap;
	}

	protected Map<String, String> getIncludeParamMap()
	{
		return includeParamMap;
	}
}
