<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.print.hmc.attribute.PlaceholderDisplayChip, de.hybris.platform.print.jalo.Placeholder" %>
<% PlaceholderDisplayChip chip = (PlaceholderDisplayChip) request.getAttribute("chip"); %>
<% if (chip.getPlaceholders().isEmpty()) { %><span class="placeholders"><%= StringEscapeUtils.escapeHtml(chip.getLocalizedString("placeholders.none")) %></span>
<% } else { %><table class="placeholders">
<% for (Placeholder placeholder : chip.getPlaceholders()) { %>
	<tr data-qualifier="<%= StringEscapeUtils.escapeHtml(placeholder.getQualifier()) %>"><th><%= StringEscapeUtils.escapeHtml(placeholder.getQualifier()) %></th>
	<td class="value"><%= StringEscapeUtils.escapeHtml(chip.getValue(placeholder)) %></td><td class="source"><%= chip.getPlaceholderSource(placeholder) %></td></tr>
<% } %></table><% } %>
