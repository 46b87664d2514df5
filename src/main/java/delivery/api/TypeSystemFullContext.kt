/*
 * Joins TypeSystemBaseContext and TypeSystemContext, so implementers must provide the members of
 * both.
 */
package delivery.api

interface TypeSystemFullContext : TypeSystemBaseContext, TypeSystemContext
