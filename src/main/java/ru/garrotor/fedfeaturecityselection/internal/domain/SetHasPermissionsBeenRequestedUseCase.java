/*
 * Holds an injected `PermissionsRepository` set once in its constructor and exposed as a public
 * final field; no further behaviour is shown.
 */
package ru.garrotor.fedfeaturecityselection.internal.domain;

import javax.inject.Inject;

import unnamed.PermissionsRepository;

public class SetHasPermissionsBeenRequestedUseCase {

    public final PermissionsRepository permissionsRepository;

    @Inject
    public SetHasPermissionsBeenRequestedUseCase(PermissionsRepository permissionsRepository) {
        this.permissionsRepository = permissionsRepository;
    }
}
