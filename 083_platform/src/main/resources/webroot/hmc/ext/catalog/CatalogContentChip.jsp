<%@ page contentType="text/html; charset=UTF-8" import="de.hybris.platform.catalog.hmc.CatalogContentChip" %>
<% CatalogContentChip chip = (CatalogContentChip) request.getAttribute("chip"); %>
<div class="catalogcontent"><h2><%= chip.getDisplayState().getLocalizedString("catalognode") %></h2>
<% request.setAttribute("chip", chip.getIconViewChip()); %><jsp:include page="<%= chip.getIconViewChip().getJSPURI() %>" />
<% request.setAttribute("chip", chip); %></div>
