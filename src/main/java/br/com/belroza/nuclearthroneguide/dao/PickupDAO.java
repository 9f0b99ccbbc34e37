/*
 * Contract for loading pickups, either all of them or a single category.
 */
package br.com.belroza.nuclearthroneguide.dao;

import br.com.belroza.nuclearthroneguide.dto.PickupDTO;

import java.util.List;

public interface PickupDAO {

    List<PickupDTO> getPickups();
    List<PickupDTO> getPickupsOfCategory(String category);
}
