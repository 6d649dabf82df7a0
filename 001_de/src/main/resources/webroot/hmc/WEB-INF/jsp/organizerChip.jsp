<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.generic.organizer.OrganizerChip" %>
<% OrganizerChip organizer = (OrganizerChip) request.getAttribute("chip"); %>
<div class="organizer" data-type="<%= organizer.getType().getCode() %>">
<h2><%= StringEscapeUtils.escapeHtml(de.hybris.platform.hmc.HMCHelper.getTypeName(organizer.getType())) %></h2>
<% request.setAttribute("chip", organizer.getSearchChip()); %><jsp:include page="<%= organizer.getSearchChip().getJSPURI() %>" />
<% if (organizer.getResultComponent().isEnabled()) { request.setAttribute("chip", organizer.getResultComponent()); %>
<p class="count"><%= organizer.getResultComponent().getItemCount() %> <%= organizer.getDisplayState().getLocalizedString("search.results") %></p>
<jsp:include page="<%= organizer.getResultComponent().getJSPURI() %>" />
<% } request.setAttribute("chip", organizer); %>
</div>
