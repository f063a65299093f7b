// Stand-in for the SDK client's security context of a request.
package com.dranetor.client.helper;

public interface ISecurityContext
{
}
