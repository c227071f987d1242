/* Stand-in for the maker's base library, which cannot be had here. */
package com.telrenor.athena.base.service;

import com.telrenor.athena.base.common.Protocol;
import com.telrenor.athena.base.exception.TransportException;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestClientResponseException;
import org.springframework.web.client.RestTemplate;

/**
 * Posts JSON bodies through a RestTemplate kept per registered key.
 */
public class TransportService {

    private final Map<String, RestTemplate> templates = new ConcurrentHashMap<>();

    public void registerService(String url, String initials) {
        templates.put(initials, new RestTemplate());
    }

    public <T> T executePostGeneric(String url, Object body, Map<String, ?> uriVariables,
            Map<String, String> headers, ParameterizedTypeReference<T> responseType, Protocol protocol,
            String initials) throws TransportException {
        RestTemplate template = templates.get(initials);
        if (template == null)
            throw new TransportException("No service registered under " + initials);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.setAll(headers);
        try {
            return template.exchange(url, HttpMethod.POST, new HttpEntity<>(body, httpHeaders), responseType,
                    uriVariables == null ? Collections.emptyMap() : uriVariables).getBody();
        } catch (RestClientResponseException e) {
            throw new TransportException(e.getRawStatusCode() + " " + e.getResponseBodyAsString());
        } catch (RestClientException e) {
            throw new TransportException(e.getMessage());
        }
    }
}
