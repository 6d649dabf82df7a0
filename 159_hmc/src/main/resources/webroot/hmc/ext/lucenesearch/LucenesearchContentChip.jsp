<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.lucenesearch.hmc.LucenesearchContentChip" %>
<% LucenesearchContentChip chip = (LucenesearchContentChip) request.getAttribute("chip"); %>
<div class="lucenesearch content">
	<% if (chip.getFailureMessage() != null) { %><p class="error"><%= StringEscapeUtils.escapeHtml(chip.getFailureMessage()) %></p><% } %>
	<button type="submit" name="<%= LucenesearchContentChip.REBUILD_COMMAND %>" value="true"><%= chip.getDisplayState().getLocalizedString("lucenesearch.hmc.rebuildall") %></button>
	<% request.setAttribute("chip", chip.getSearchAllChip()); %><jsp:include page="<%= chip.getSearchAllChip().getJSPURI() %>" /><% request.setAttribute("chip", chip); %>
</div>
