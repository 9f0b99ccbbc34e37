/*
 * Contract for loading areas, split by whether each is a spoiler.
 */
package br.com.belroza.nuclearthroneguide.dao;

import br.com.belroza.nuclearthroneguide.dto.AreaDTO;

import java.util.List;

interface AreaDAO {

    List<AreaDTO> getAreas(boolean spoilers);

}
