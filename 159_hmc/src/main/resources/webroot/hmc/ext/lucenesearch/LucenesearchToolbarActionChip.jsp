<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.lucenesearch.hmc.LucenesearchToolbarActionChip" %>
<% LucenesearchToolbarActionChip chip = (LucenesearchToolbarActionChip) request.getAttribute("chip"); %>
<span class="lucenesearch toolbaraction">
	<% if (chip.isShowLabel()) { %><label for="lucenesearch_pattern"><%= StringEscapeUtils.escapeHtml(chip.getDisplayState().getLocalizedString(chip.getLabel())) %></label><% } %>
	<input type="text" id="lucenesearch_pattern" name="<%= LucenesearchToolbarActionChip.PATTERN %>" size="<%= chip.getSize() %>" value="<%= StringEscapeUtils.escapeHtml(chip.getValue()) %>"<%= chip.isEnabled() ? "" : " disabled" %>>
	<button type="submit" name="<%= LucenesearchToolbarActionChip.START_SEARCH %>" value="true"<%= chip.isEnabled() ? "" : " disabled" %>><%= StringEscapeUtils.escapeHtml(chip.getSearchLabel()) %></button>
	<% if (chip.isRefreshIndexEnabled()) { %><button type="submit" name="<%= LucenesearchToolbarActionChip.REFRESH_INDEX %>" value="true"><%= StringEscapeUtils.escapeHtml(chip.getIndexLabel()) %></button><% } %>
</span>
